/*
 * Builds a round details-screen button from a DetailsButton model in the same order as the
 * text-and-icon variant. It creates the helper for the circle layout, stores the model, notifies
 * it through onInitialized, and then binds the title, icon and color.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import de.zenvevan.R
import de.zenvevan.databinding.DetailsScreenCircleButtonBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

class DetailCircleButtonView(context: Context, detailsButtonViewModel: DetailsButton<*>) : LinearLayout(context), DetailView {
    override lateinit var detailsButtonModel: DetailsButton<*>
    override var clickedListener: OnDetailsButtonClickedListener? = null

    private lateinit var detailImpl: DetailGeneralViewImplementation<DetailsScreenCircleButtonBinding>


    init {
        this.init()
        detailsButtonModel = detailsButtonViewModel
        detailsButtonModel.onInitialized(this)
        updateUI(detailsButtonViewModel)
    }

    private fun init() {
        detailImpl =
            DetailGeneralViewImplementation(this, R.layout.details_screen_circle_button)
    }

    /**
     * Rebinding overwrites detailsButtonModel and sets up the text, icon and click handler again,
     * so later calls see the latest model.
     */
    override fun updateUI(model: DetailsButton<*>) {
        detailsButtonModel = model
        detailImpl.setupText(detailImpl.viewBinding.detailsTextView, model.title, model.color)
        detailImpl.setupImage(
            detailImpl.viewBinding.detailsImage,
            model.imageResourceId,
            model.color
        )
        // The click handler goes on circleLayout from the binding, with the model and this view
        // passed along.
        detailImpl.setupClickListener(detailImpl.viewBinding.circleLayout, model, this)
    }

    override fun getImageView(): ImageView {
        return detailImpl.viewBinding.detailsImage
    }

    override fun getView(): View {
        return this
    }

}
