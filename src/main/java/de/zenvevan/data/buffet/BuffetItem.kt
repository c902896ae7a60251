package de.zenvevan.data.buffet

import de.zenvevan.data.ImageSet

/**
 * A dish that can be voted for: title, HTML description, images and traits.
 */
data class BuffetItem(
    var id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var images: ArrayList<ImageSet> = ArrayList(),
    var traits: ArrayList<BuffetTrait> = ArrayList()
)
