package de.zenvevan.presentation.components.views.detailsButtons.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * The details screen's bottom button (bottom_button_layout) as the view of one DetailsButton: its
 * title on the button, a click performs the action. It has no icon.
 */
class BottomButtonDetailView(private val button: Button, model: DetailsButton<*>) : DetailView {
    override var detailsButtonModel: DetailsButton<*> = model
    override var clickedListener: OnDetailsButtonClickedListener? = null

    init {
        // Binds at once, so the constructed object needs no further call to work.
        updateUI(model)
    }

    override fun updateUI(model: DetailsButton<*>) {
        detailsButtonModel = model
        button.text = model.title
        // Replaces any earlier listener, so repeated updateUI calls leave one click action; the
        // action runs before the listener is told.
        button.setOnClickListener {
            model.performClickAction(this)
            clickedListener?.onDetailButtonClicked(model)
        }
    }

    override fun getView(): View = button

    /**
     * A new ImageView that is never attached, on each call, since this button shows no icon.
     */
    override fun getImageView(): ImageView = ImageView(button.context)
}
