/*
 * Renders one availability action as a label plus an optional clickable icon. The shorter
 * constructors delegate to the three-argument one, which inflates the layout once. The view-model
 * constructor then replaces the default model and calls update. update copies the label and shows
 * the icon only when the model has one. onClick runs the model's action with this view's context.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.presentation.components.views.CustomFontTextView

class ActionView : LinearLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.availability_action_view, this, true)
    }

    /**
     * Defaults to an empty label with no icon or action, so calling update on a view built without
     * a model shows an empty label and hides the icon.
     */
    var actionViewModel: ActionViewModel = ActionViewModel()

    constructor(context: Context, viewModel: ActionViewModel) : this(context){
        this.actionViewModel = viewModel
        update()
    }

    fun update() {
        findViewById<CustomFontTextView>(R.id.action_label).text = actionViewModel.label
        actionViewModel.icon?.let {
            findViewById<ImageView>(R.id.action_icon).setImageDrawable(ContextCompat.getDrawable(context, it))
            // Only the icon gets the click listener, so an action on a model without an icon can
            // never fire from this view.
            findViewById<ImageView>(R.id.action_icon).setOnClickListener(this)
            findViewById<ImageView>(R.id.action_icon).visibility = View.VISIBLE

        }?:run {
            findViewById<ImageView>(R.id.action_icon).visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        // A null action makes a click do nothing.
        actionViewModel.action?.let {
            it.invoke(context)
        }
    }
}
