/*
 * Builds a details-screen button row that shows a title and an icon from a DetailsButton model. A
 * DetailGeneralViewImplementation helper handles the layout, text, image and click wiring. On
 * construction the helper is created, the model is stored and passed this view through
 * onInitialized, and then the UI is bound.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import de.zenvevan.R
import de.zenvevan.databinding.DetailsScreenButtonTextIconActionBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

class DetailButtonTextIconActionView(context: Context, detailsButtonViewModel: DetailsButton<*>) : LinearLayout(context), DetailView {
    override lateinit var detailsButtonModel: DetailsButton<*>
    override var clickedListener: OnDetailsButtonClickedListener? = null

    private lateinit var detailImpl: DetailGeneralViewImplementation<DetailsScreenButtonTextIconActionBinding>

    /**
     * The helper has to exist before updateUI runs, because updateUI reads its viewBinding and
     * reading a lateinit field too early would throw.
     */
    init {
        this.init()
        detailsButtonModel = detailsButtonViewModel
        detailsButtonModel.onInitialized(this)
        updateUI(detailsButtonViewModel)
    }


    private fun init() {
        detailImpl =
            DetailGeneralViewImplementation(this, R.layout.details_screen_button_text_icon_action)
    }

    /**
     * Can be called again with another model; it replaces detailsButtonModel so the stored model
     * matches what is shown.
     */
    override fun updateUI(model: DetailsButton<*>) {
        detailsButtonModel = model
        detailImpl.setupText(detailImpl.viewBinding.detailsTextView, model.title, model.color)
        detailImpl.setupImage(
            detailImpl.viewBinding.detailsImage,
            model.imageResourceId,
            model.color
        )
        detailImpl.setupClickListener(detailImpl.viewBinding.detailsLayout, model, this)
    }

    override fun getImageView(): ImageView {
        return detailImpl.viewBinding.detailsImage
    }

    override fun getView(): View {
        return this
    }

}
