/*
 * Wraps a list of other buttons, is valid only when the list is non-empty, and forwards a click to
 * the entry indexed by the view's tag.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

@Suppress("UNCHECKED_CAST")
class DetailsButtonStackActions(targetObject: ArrayList<Any>): DetailsButton<ArrayList<DetailsButton<*>>?>(targetObject as ArrayList<DetailsButton<*>>, null, null) {

    override fun isClickable(): Boolean = false

    override fun isValid(): Boolean = targetObject?.isNotEmpty() ?: false
    override fun performClickAction(view: DetailView) {
        // A missing or non-Int tag falls back to index 0, while an index beyond the list size
        // throws.
        val clickedObjectIndex = (view.view.tag as? Int) ?: 0
        val clickedAction = targetObject?.get(clickedObjectIndex)
        clickedAction?.performClickAction(view)
    }

    override fun defaultGATracking(): String? = null
}
