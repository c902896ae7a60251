package de.zenvevan.extensions

import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads the image of the URL into this view; a null or empty URL clears it.
 */
fun ImageView.loadUrlImage(url: String?) {
    if (url.isNullOrEmpty()) {
        // Cancelling first keeps a pending older load from filling the cleared view.
        Picasso.get().cancelRequest(this)
        setImageDrawable(null)
    } else {
        Picasso.get().load(url).into(this)
    }
}
