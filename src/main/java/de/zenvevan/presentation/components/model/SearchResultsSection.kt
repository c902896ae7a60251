package de.zenvevan.presentation.components.model

/**
 * One block of the global search results: a content's header (match count and label) or a
 * section of its matches under a subtitle (e.g. the activities of one date).
 */
class SearchResultsSection<T>(val items: ArrayList<T>, val title: String, val type: TYPE) {

    /**
     * A header section has no items, only its title.
     */
    constructor(header: String, type: TYPE) : this(ArrayList(), header, type)

    /**
     * Each content has a title type and a type for its matches.
     */
    enum class TYPE { ACTIVITIES_TITLE, ACTIVITIES, DIRECTORY_TITLE, DIRECTORY, OFFERS_TITLE, OFFERS }
}
