package de.zenvevan.utils

object StringUtils {

    /**
     * The header of a content's search results: the number of matches and the content's label,
     * e.g. "3 Activities".
     */
    @JvmStatic
    fun formatSearchResultsHeader(count: Int, label: String): String = "$count $label"

    /**
     * The place and the place's name as one text ("Level -1, Spa area"), leaving out the blank ones.
     */
    @JvmStatic
    fun formatPlaceNameString(place: String?, placeName: String?): String =
        listOfNotNull(place, placeName).filter { it.isNotBlank() }.joinToString(", ")
}
