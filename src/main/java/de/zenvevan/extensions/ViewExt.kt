/*
 * View helpers that find the hosting Activity, set visibility from a boolean, set the enabled
 * state from a nullable flag, and animate horizontal translation.
 */
package de.zenvevan.extensions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

//region VIEW

fun View.getActivity(): Activity? {
    // Each step goes one layer down through baseContext. The loop ends with null once it reaches a
    // context that is not a ContextWrapper and so has no Activity in its chain.
    var currentContext: Context? = context
    // Unwrap the context chain until an Activity is found
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

fun View.updateVisibility(isVisible: Boolean, hideType: Int = View.GONE) {
    // hideType lets callers choose INVISIBLE, which keeps the layout space, instead of GONE.
    visibility = if (isVisible) View.VISIBLE else hideType
}

fun View.updateEnabledStatus(disabled: Boolean?) {
    // A null flag leaves the view enabled. Only true disables it.
    this.isEnabled = disabled != true
}

fun View.translateX(distance: Float, duration: Long) {
    // With one value, the animator runs from the current translationX to distance. It moves the
    // view to that absolute offset, not by that amount.
    ObjectAnimator.ofFloat(this, "translationX", distance).let {
        it.duration = duration
        it.start()
    }
}

//endregion
