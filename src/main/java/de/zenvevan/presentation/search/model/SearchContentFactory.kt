/*
 * Builds the ordered list of search sources for the search screen. Which sources exist depends on
 * the navigation-enabled flags stored in the database. The scope only decides the order, putting
 * the source that matches it first. Sources whose type is disabled stay null and are dropped at
 * the end.
 */
package de.zenvevan.presentation.search.model

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes

class SearchContentFactory {
    /**
     * All sources created here share the same listener.
     */
    fun createSearchContentArray(searchScope: String?, defaultValuesFetchListener: SearchContent.DefaultValuesFetchListener): ArrayList<SearchContent> {
        val searchContentToCreate = ArrayList<SearchContent?>()
        var activitySearchContent: ActivitySearchContent? = null
        var directorySearchContent: DirectorySearchContent? = null
        var offersSearchContent: OfferSearchContent? = null

        // The flags are read on every call, so a change takes effect the next time the list is
        // built.
        val navigationEnabledTypes: NavigationEnabledTypes = DBNavigationEnabledTypes().loadNavigationEnabledTypes()

        if(navigationEnabledTypes.activitiesEnabled){
            activitySearchContent = ActivitySearchContent(defaultValuesFetchListener)
        }

        if(navigationEnabledTypes.directoriesEnabled){
            directorySearchContent = DirectorySearchContent(defaultValuesFetchListener)
        }

        if(navigationEnabledTypes.offersEnabled){
            offersSearchContent = OfferSearchContent(defaultValuesFetchListener)
        }

        // A null or unknown scope falls back to the order activities, directories, offers. For
        // example, scope offer_search_scope with activities disabled gives offers, then
        // directories.
        when (searchScope) {
            "directory_search_scope" -> {
                searchContentToCreate.add(directorySearchContent)
                searchContentToCreate.add(activitySearchContent)
                searchContentToCreate.add(offersSearchContent)
            }
            "offer_search_scope" -> {
                searchContentToCreate.add(offersSearchContent)
                searchContentToCreate.add(activitySearchContent)
                searchContentToCreate.add(directorySearchContent)
            }
            else -> {
                searchContentToCreate.add(activitySearchContent)
                searchContentToCreate.add(directorySearchContent)
                searchContentToCreate.add(offersSearchContent)
            }
        }

        // Removing the nulls of disabled types here means the result is empty when no type is
        // enabled.
        return ArrayList(searchContentToCreate.filterNotNull())
    }
}
