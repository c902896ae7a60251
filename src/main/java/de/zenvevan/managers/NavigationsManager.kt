package de.zenvevan.managers

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import de.zenvevan.services.database.managers.DBNavigations
import de.zenvevan.services.webservice.managers.WSNavigations
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.utils.Utils
import kotlin.concurrent.thread

/**
 * The navigation menus of the checked hotel: from the server (stored as they arrive), or the
 * stored ones when the server cannot be reached.
 */
class NavigationsManager {

    /**
     * Loads the menus (NAVIGATIONS); the answered menus are stored before the callback runs.
     */
    fun loadNavigations(callback: ResponseCallback<NavigationsRestResponse>) {
        val request = WSNavigations()
        // The answer is saved as it arrives. This way loadNavigationsFromDBAsync has these menus
        // when the server cannot be reached later.
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<NavigationsRestResponse> { response ->
            DBNavigations().save(response.navigations)
        })
        request.getNavigations(RestCallback(callback))
    }

    /**
     * Loads the stored menus off the main thread. Stored menus go to onSuccess, then the server's
     * failure message to onFailure (the menus are shown offline); without stored menus the
     * message goes to onError.
     */
    fun loadNavigationsFromDBAsync(message: String, callback: ResponseCallback<NavigationsRestResponse>) {
        // The database is read on this worker thread. The callback always runs on the main thread.
        thread(start = true) {
            val navigationGroups = DBNavigations().loadNavigationGroups()
            val response = NavigationsRestResponse()
            // No stored groups, or groups with an empty app menu, count as nothing stored. The
            // screen then gets an error instead of an empty menu.
            if (navigationGroups == null || navigationGroups.appMenu.isEmpty()) {
                response.setMessage(message)
                Utils.runOnUIThread { callback.onError(response, ResponseCallback.CustomErrorType.DEFAULT) }
            } else {
                response.navigations = navigationGroups
                response.navigationEnabledTypes = DBNavigationEnabledTypes().loadNavigationEnabledTypes()
                // Both calls go in one main-thread post, so onSuccess has filled the menu before
                // onFailure shows the offline notice.
                Utils.runOnUIThread {
                    callback.onSuccess(response)
                    callback.onFailure(message)
                }
            }
        }
    }

    /**
     * Stores the enabled content types when they differ from the stored ones (worker thread).
     */
    fun invalidateLocalCacheWhenNavigationIsChanged(navigationEnabledTypes: NavigationEnabledTypes) {
        val storedTypes = DBNavigationEnabledTypes().loadStoredNavigationEnabledTypes()
        // An unchanged set is not written again.
        if (!navigationEnabledTypes.isTheSameAs(storedTypes)) {
            DBNavigationEnabledTypes().save(navigationEnabledTypes)
        }
    }
}
