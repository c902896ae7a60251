package de.zenvevan.presentation.components.views.gallery.models

import androidx.annotation.StringRes
import de.zenvevan.R

/**
 * One video of a gallery: its URL and the HTML page (a string resource with one %s for the URL)
 * that plays it.
 */
class GalleryVideoEntity(
    var url: String? = null,
    @StringRes var htmlPageId: Int = R.string.details_video_html_template
)
