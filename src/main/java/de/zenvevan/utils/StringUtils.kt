package de.zenvevan.utils

object StringUtils {

    /**
     * The place and the place's name as one text ("Level -1, Spa area"), leaving out the blank ones.
     */
    @JvmStatic
    fun formatPlaceNameString(place: String?, placeName: String?): String =
        listOfNotNull(place, placeName).filter { it.isNotBlank() }.joinToString(", ")
}
