package de.zenvevan.utils

/**
 * Text helpers of the details screens.
 */
object StringUtils {

    /**
     * The place line of a details screen: "place name, place", either alone, or "" without both.
     */
    @JvmStatic
    fun formatPlaceNameString(place: String?, placeName: String?): String =
        listOf(placeName, place).filter { !it.isNullOrBlank() }.joinToString(", ")
}
