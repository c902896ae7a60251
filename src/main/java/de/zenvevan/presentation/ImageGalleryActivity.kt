/*
 * Shows image URLs from the intent in a zoomable gallery, titled by the intent's title extra and
 * opened at the given position.
 */
package de.zenvevan.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.databinding.ScreenImageGalleryBinding
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity

/**
 * The full-screen gallery of a details screen: the images of the extras, zoomable, starting at the
 * tapped one.
 */
class ImageGalleryActivity : BaseActivity() {

    companion object {
        const val EXTRA_IMAGE_URLS = "gallery.image.urls"
        const val EXTRA_POSITION = "gallery.position"
        const val EXTRA_TITLE = "gallery.title"
    }

    lateinit var binding: ScreenImageGalleryBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.screen_image_gallery)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE) ?: ""

        // A missing URL list gives an empty gallery.
        val urls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS) ?: arrayListOf()
        binding.imagesGallery.zoomable = true
        binding.imagesGallery.setMedia(urls.map { GalleryImageEntity(it) }, emptyList(), intent.getStringExtra(EXTRA_TITLE))
        // Without a position extra the gallery starts at the first image.
        binding.imagesGallery.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
    }
}
