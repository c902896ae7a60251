package de.zenvevan.presentation.components.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.ImageSet
import de.zenvevan.databinding.BookingDetailsHeaderViewBinding
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity

/**
 * Header of a booking's details (booking_details_header_view): the booked content's images,
 * title and text, the place row, the confirm/cancel layout and the text of the last action.
 */
class BookingDetailsHeaderView(context: Context) : LinearLayout(context) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view and
     * findViewById in the methods below finds them.
     */
    val binding: BookingDetailsHeaderViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.booking_details_header_view, this, true)

    init {
        orientation = VERTICAL
    }

    /**
     * Title, HTML text and images of the booked content; without images the gallery is hidden.
     */
    fun setup(title: String?, text: String?, images: List<ImageSet>?) {
        findViewById<TextView>(R.id.booking_details_title).text = title
        // Null or empty text is set as "" instead of being parsed as HTML.
        findViewById<TextView>(R.id.booking_details_text).text =
            if (text.isNullOrEmpty()) "" else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Each image gives the first size present in this order, 2:1 before 1:1; an image with
        // none of them is dropped.
        val urls = images.orEmpty().mapNotNull {
            it.twoToOne_XXL ?: it.twoToOne_L ?: it.twoToOne_M ?: it.oneToOne_L ?: it.oneToOne_M ?: it.oneToOne_S
        }
        binding.detailsImagesGallery.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
        // Called even with no URLs, so images of an earlier setup are replaced.
        binding.detailsImagesGallery.setMedia(urls.map { GalleryImageEntity(it) }, emptyList(), title)
    }

    fun setConfirmLayoutVisibility(visibility: Int) {
        findViewById<View>(R.id.reservation_confirm_layout).visibility = visibility
    }

    /**
     * The text of an answered confirm or cancel; the question is then gone.
     */
    fun setConfirmationText(confirmationText: String) {
        // Once an answer text is shown the question stays hidden; nothing here shows it again.
        findViewById<View>(R.id.reservation_confirm_question).visibility = View.GONE
        findViewById<TextView>(R.id.reservation_confirmation_text).apply {
            text = confirmationText
            visibility = View.VISIBLE
        }
    }
}
