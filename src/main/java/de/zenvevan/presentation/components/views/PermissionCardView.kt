package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import de.zenvevan.R

/**
 * A card asking for a permission: a title, a text and a button that starts the request.
 */
class PermissionCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // Inflated into this view so the button lookup below finds it.
        LayoutInflater.from(context).inflate(R.layout.permission_card_layout, this, true)
    }

    fun setOnRequestClickListener(listener: () -> Unit) {
        // Each call replaces the earlier listener; the clicked view is not passed on.
        findViewById<Button>(R.id.permission_card_button).setOnClickListener { listener() }
    }
}
