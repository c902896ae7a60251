/*
 * Shows one gallery image page. The base constructor inflates the layout, and when the page is
 * built from a GalleryImageEntity, Picasso loads the image from the entity's url into the page's
 * ImageView.
 */
package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.squareup.picasso.Picasso

import de.zenvevan.R
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity

internal class ImagePageView : LinearLayout {

    private var imageEntity = GalleryImageEntity()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.image_page_view, this, true)
    }

    /**
     * Delegating to this(context) inflates the layout before update() looks up image_view; the
     * other constructors keep the default entity and load nothing.
     */
    constructor(context: Context, imageEntity: GalleryImageEntity) : this(context) {
        this.imageEntity = imageEntity
        update()
    }

    private fun update() {
        Picasso.get()
            .load(imageEntity.url)
            .into(findViewById<ImageView>(R.id.image_view))
    }
}
