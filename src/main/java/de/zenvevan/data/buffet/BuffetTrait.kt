package de.zenvevan.data.buffet

/**
 * A trait of a buffet dish (an allergen, vegetarian, ...): its icon URL and its name.
 */
data class BuffetTrait(
    var image: String? = null,
    var title: String? = null
)
