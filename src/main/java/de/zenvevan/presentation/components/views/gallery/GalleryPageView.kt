/*
 * Feeds a ViewPager from two media lists: positions below images.size are images, the rest are
 * videos. Each page is tagged with its position, which is how pageAt finds it among the pager's
 * children. Nothing shows until setMedia is called; each call replaces the lists and installs a
 * fresh adapter.
 */
package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.zenvevan.extensions.getActivity
import de.zenvevan.presentation.ImageGalleryActivity
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity
import de.zenvevan.presentation.components.views.gallery.models.GalleryVideoEntity

/**
 * The swipeable image and video gallery of the details screens: the images first
 * (ImagePageView; a tap opens them in the full-screen ImageGalleryActivity), then the videos
 * (VideoPageView). With zoomable (the full-screen gallery) the images are ZoomableImagePageViews.
 */
class GalleryPageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Read only in instantiateItem, so a change reaches only pages created after it.
     */
    var zoomable = false

    private var images: List<GalleryImageEntity> = emptyList()
    private var videos: List<GalleryVideoEntity> = emptyList()
    private var title: String? = null

    fun setMedia(images: List<GalleryImageEntity>, videos: List<GalleryVideoEntity>, title: String?) {
        this.images = images
        this.videos = videos
        this.title = title
        // A new adapter is assigned instead of notifying the old one, so the pager builds its
        // pages again from the new lists.
        adapter = GalleryAdapter()
    }

    /**
     * The page shown at position (null when it is not instantiated).
     */
    fun pageAt(position: Int): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.getTag(TAG_POSITION) == position }

    /**
     * The position is always an image index here, because only image pages get this click
     * listener.
     */
    private fun openFullScreenGallery(position: Int) {
        val activity = getActivity() ?: return
        // Every image URL is passed, not only the tapped one, with position as the start index.
        // putStringArrayListExtra needs an ArrayList, hence the copy.
        val urls = ArrayList(images.map { it.url })
        activity.startActivity(Intent(activity, ImageGalleryActivity::class.java)
            .putStringArrayListExtra(ImageGalleryActivity.EXTRA_IMAGE_URLS, urls)
            .putExtra(ImageGalleryActivity.EXTRA_POSITION, position)
            .putExtra(ImageGalleryActivity.EXTRA_TITLE, title))
    }

    private inner class GalleryAdapter : PagerAdapter() {
        override fun getCount() = images.size + videos.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page: View = when {
                // Example: with 3 images and 2 videos, positions 3 and 4 map to videos[0] and
                // videos[1].
                position >= images.size -> VideoPageView(context, videos[position - images.size])
                zoomable -> ZoomableImagePageView(context, images[position])
                else -> ImagePageView(context, images[position]).apply {
                    setOnClickListener { openFullScreenGallery(position) }
                }
            }
            // pageAt compares against this tag.
            page.setTag(TAG_POSITION, position)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as View)
        }

        /**
         * The page view itself is the key object returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, page: Any) = view === page
    }

    private companion object {
        val TAG_POSITION = de.zenvevan.R.id.gallery_page_position
    }
}
