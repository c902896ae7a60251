package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * What the button views share: the layout inflated into the parent, text, tinted icon and the
 * click that performs the button's action.
 */
class DetailGeneralViewImplementation<B : ViewDataBinding>(parent: ViewGroup, @LayoutRes layoutId: Int) {

    /**
     * attachToParent is true, so the inflated layout is added to parent right away.
     */
    val viewBinding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, true)

    fun setupText(textView: TextView, text: String?, @ColorRes color: Int) {
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    /** A null icon hides the image. */
    fun setupImage(imageView: ImageView, @DrawableRes imageResourceId: Int?, @ColorRes color: Int) {
        if (imageResourceId == null) {
            imageView.visibility = View.GONE
            return
        }
        // Made visible again in case an earlier call with a null icon hid it.
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(imageResourceId)
        imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(imageView.context, color))
    }

    /** A click performs the action, then tells the view's listener; not clickable buttons get none. */
    fun setupClickListener(clickable: View, model: DetailsButton<*>, detailView: DetailView) {
        if (!model.isClickable()) {
            // Order matters: setOnClickListener makes the view clickable again, even with null, so
            // isClickable is cleared after it.
            clickable.setOnClickListener(null)
            clickable.isClickable = false
            return
        }
        clickable.setOnClickListener {
            model.performClickAction(detailView)
            detailView.clickedListener?.onDetailButtonClicked(model)
        }
    }
}
