package de.zenvevan.presentation.search.model

import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.model.SearchResultsSection

/**
 * One content of the global search (activities, directory, offers): loads what it searches in
 * and gives the result sections of a query.
 */
interface SearchContent {
    fun getFilteredValues(stringToSearch: String): ArrayList<SearchResultsSection<out BaseObjects>>

    fun loadDefaultContent()

    /**
     * The objects whose title holds the query (ignoring case), in their order.
     */
    fun <T : BaseObjects> getFilteredObjects(stringToSearch: String, objects: ArrayList<T>): ArrayList<T> {
        val query = stringToSearch.trim()
        // A blank query finds nothing rather than everything.
        if (query.isEmpty()) return ArrayList()
        // A null title never matches. For example, " spa " matches "Day Spa".
        return ArrayList(objects.filter { it.title?.contains(query, ignoreCase = true) == true })
    }

    interface DefaultValuesFetchListener {
        fun onDefaultValuesFetched()
    }
}
