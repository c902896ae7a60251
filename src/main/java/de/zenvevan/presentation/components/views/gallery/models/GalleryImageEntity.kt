package de.zenvevan.presentation.components.views.gallery.models

/**
 * One image of a gallery.
 */
class GalleryImageEntity(var url: String? = null)
