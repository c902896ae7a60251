package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R

/**
 * A title and subtitle with a switch beside them; a flip of the switch goes to the listener.
 */
class CustomSwitchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    interface CheckedListener {
        fun onSwitchCheckedChanged(value: Boolean)
    }

    init {
        // Attached to this view, so the lookups in loadView find the title, subtitle and switch.
        LayoutInflater.from(context).inflate(R.layout.custom_switch_view, this, true)
    }

    /** Setting the initial value does not call the listener; only the user's flips do. */
    fun loadView(title: String, subtitle: String, value: Boolean, listener: CheckedListener) {
        findViewById<CustomFontTextView>(R.id.custom_switch_title_text_view).text = title
        findViewById<CustomFontTextView>(R.id.custom_switch_subtitle_text_view).text = subtitle
        val switch = findViewById<SwitchMaterial>(R.id.custom_switch)
        // Removing the listener first also keeps a listener from an earlier loadView from hearing
        // the new value.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = value
        switch.setOnCheckedChangeListener { _, isChecked -> listener.onSwitchCheckedChanged(isChecked) }
    }
}
