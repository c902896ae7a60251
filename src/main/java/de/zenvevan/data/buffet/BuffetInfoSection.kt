package de.zenvevan.data.buffet

/**
 * One section of the voting's info screen (allergens legend): a title, an HTML description and
 * the traits it explains.
 */
data class BuffetInfoSection(
    var title: String? = null,
    var description: String? = null,
    var traits: ArrayList<BuffetTrait> = ArrayList()
)
