package de.zenvevan.managers

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Page
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.webservice.managers.WSDirectory
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import kotlin.concurrent.thread

object DirectoryManager {

    /**
     * The node whose details are shown (set before a DirectoryPageDetailsFragment opens).
     */
    var selectedBaseContent: BaseObjects? = null

    /**
     * Loads the directory of the checked hotel (DIRECTORY_GET); its pages come marked with the
     * stored favourite state.
     */
    fun loadHotelDirectory(responseCallback: ResponseCallback<*>) {
        val request = WSDirectory()
        // Marked in the processor, before the callback, so the screen never gets unmarked pages.
        // The favourite ids are read once per load.
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<DirectoryRestResponse> { response ->
            response.directoryFolder?.let { markFavoritePages(it, DBFavoriteManager().favoriteIds(FavoriteDirectoryPage())) }
        })
        request.getHotelDirectory(RestCallback(responseCallback))
    }

    private fun markFavoritePages(folder: DirectoryFolder, favoriteIds: Set<Long>) {
        // Recurses into subfolders; nodes of other types are left as they are.
        for (node: BaseDirectoryContent in folder.nodes) {
            when (node) {
                is Page -> node.favorite = node.id in favoriteIds
                is DirectoryFolder -> markFavoritePages(node, favoriteIds)
            }
        }
    }

    /**
     * Sets the page's favourite state and stores it on a background thread.
     */
    fun updateFavoriteStateForDirectoryContent(isFavorite: Boolean, page: Page, favoriteDirectoryPage: FavoriteDirectoryPage) {
        // Set in memory at once, so the screen shows the new state before the store finishes.
        page.favorite = isFavorite
        // Runs off the calling thread; nothing waits for it or reports a failure.
        thread {
            DBFavoriteManager().updateFavoriteState(isFavorite, page, favoriteDirectoryPage)
        }
    }
}
