package de.zenvevan.presentation.components.views.detailsButtons.model

import androidx.annotation.ColorRes
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 *
 * An abstract class that represents different types of Actions that the user can perform.
 * The [targetObject] is the actual value of the action.
 * For example, if we click on Phone action, then the value of the action is the Phone Number string.
 *
 */
abstract class DetailsButton<T>(val targetObject: T,
                                var title: String?,
                                val imageResourceId: Int?,
                                var leftCircleColor: Int? = null,
                                @ColorRes
                                var color: Int = R.color.font_gray_dark) {


    /**
     * Callers decide from this whether the button is shown at all.
     */
    abstract fun isValid(): Boolean
    open fun isClickable(): Boolean = true
    abstract fun performClickAction(view: DetailView)
    open fun onInitialized(view: DetailView) {

    }
    /**
     * A null result means the click produces no tracking event.
     */
    open fun defaultGATracking(): String? = null
}
