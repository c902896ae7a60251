/*
 * Shows a privacy info sentence followed by a tappable link. Each of the four constructors
 * inflates privacy_info_link_view into this layout, and update then resolves both string resources
 * from the view model and attaches a click handler that opens the model's URL through
 * Utils.browseWebPage.
 */
package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.R
import de.zenvevan.utils.Utils

class PrivacyInfoLinkView : LinearLayout {

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.privacy_info_link_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.privacy_info_link_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.privacy_info_link_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.privacy_info_link_view, this, true)
    }


    fun update(viewModel: PrivacyInfoLinkViewModel) {
        this.findViewById<CustomFontTextView>(R.id.privacyInfoTextView).text =
                context.getString(viewModel.infoTextResId)
        this.findViewById<CustomFontTextView>(R.id.privacyLinkTextView).text =
                context.getString(viewModel.linkResId)
        // The handler casts context to Activity, so this view must be created with an Activity
        // context; each update replaces the previous listener.
        this.findViewById<CustomFontTextView>(R.id.privacyLinkTextView).setOnClickListener {
            Utils.browseWebPage(context as Activity, viewModel.url)
        }
    }

    /**
     * Changes only the link text view; the info text keeps its own gravity.
     */
    fun setCenterGravityForTextViewLink() {
        this.findViewById<CustomFontTextView>(R.id.privacyLinkTextView).gravity = Gravity.CENTER
    }
}
