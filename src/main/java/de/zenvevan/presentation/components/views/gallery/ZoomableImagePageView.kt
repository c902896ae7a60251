/*
 * Shows one gallery image page that the user can zoom, using a SubsamplingScaleImageView. Building
 * the page with a GalleryImageEntity runs update(), which asks Picasso for the bitmap at the
 * entity's url. A custom Target delivers the bitmap to the scale view, and a failed load leaves
 * the view empty.
 */
package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.zenvevan.R
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity

internal class ZoomableImagePageView : LinearLayout {

    private var imageEntity = GalleryImageEntity()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.zoomable_image_page_view, this, true)
    }

    constructor(context: Context, imageEntity: GalleryImageEntity) : this(context) {
        this.imageEntity = imageEntity
        update()
    }

    private fun update() {
        val target = ScaleImageViewCustomTarget(
            findViewById<SubsamplingScaleImageView>(R.id.scale_image_view)
        )
        // The request is tagged with the target, so Picasso can pause or cancel it by that tag.
        Picasso.get().load(imageEntity.url).tag(target).into(target)

        // A low minimum dpi raises the largest allowed zoom scale, so the user can magnify the
        // image further.
        findViewById<SubsamplingScaleImageView>(R.id.scale_image_view).setMinimumDpi(10)
    }

    private inner class ScaleImageViewCustomTarget(private val mImageView: SubsamplingScaleImageView) :
        Target {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

        /**
         * The bitmap is wrapped as an ImageSource so the scale view can display and zoom it.
         */
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) =
            mImageView.setImage(ImageSource.bitmap(bitmap))

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = Unit

        override fun hashCode(): Int {
            return mImageView.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return mImageView == other
        }
    }
}
