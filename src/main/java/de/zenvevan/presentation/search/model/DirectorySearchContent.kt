/*
 * Flattens the hotel directory from DirectoryManager into a list of leaf entries and searches
 * their titles. entries starts empty and is replaced only in the success callback, which then
 * notifies the listener, so queries find nothing until a load has succeeded. A query gives either
 * no sections, or a header section followed by one section holding the matches.
 */
package de.zenvevan.presentation.search.model

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.StringUtils

/**
 * The hotel directory's entries (every node below the folders) for the global search.
 */
class DirectorySearchContent(var defaultValuesFetchListener: SearchContent.DefaultValuesFetchListener) : SearchContent {
    var entries = ArrayList<BaseDirectoryContent>()

    override fun loadDefaultContent() {
        DirectoryManager.loadHotelDirectory(object : ResponseCallbackSimpleImpl<DirectoryRestResponse>(CallbackType.DIRECTORY_GET) {
            override fun onSuccess(response: DirectoryRestResponse) {
                // A new list is built and assigned whole, so a reload replaces the earlier entries
                // instead of appending to them.
                entries = ArrayList<BaseDirectoryContent>().also { collect(response.directoryFolder, it) }
                defaultValuesFetchListener.onDefaultValuesFetched()
            }
        })
    }

    private fun collect(folder: DirectoryFolder?, into: ArrayList<BaseDirectoryContent>) {
        // Depth first, in node order: nested folders are descended into but not added themselves;
        // a null folder or a null node list adds nothing.
        folder?.nodes?.forEach { node -> if (node is DirectoryFolder) collect(node, into) else into.add(node) }
    }

    override fun getFilteredValues(stringToSearch: String): ArrayList<SearchResultsSection<out BaseObjects>> {
        val found = getFilteredObjects(stringToSearch, entries)
        // A blank query matches nothing, so in that case no header is produced either.
        if (found.isEmpty()) return ArrayList()
        val label = ApplicationProvider.context().getString(R.string.tab_directory_key)
        return arrayListOf(
            SearchResultsSection<BaseObjects>(StringUtils.formatSearchResultsHeader(found.size, label), SearchResultsSection.TYPE.DIRECTORY_TITLE),
            SearchResultsSection(found, "", SearchResultsSection.TYPE.DIRECTORY))
    }
}
