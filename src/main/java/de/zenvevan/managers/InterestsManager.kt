package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.data.InterestsGroup
import de.zenvevan.services.database.managers.DBInterests
import de.zenvevan.services.webservice.managers.WSInterests
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * The interest groups that filter the activities (bubbles), and the user's selection of them.
 */
object InterestsManager {

    fun loadNonEmptyInterestGroups(): ArrayList<InterestsGroup> = DBInterests().loadNonEmptyInterestGroups()

    /**
     * Selects the group when it was not selected, unselects it otherwise (stored).
     */
    fun updateInterestsSelection(interestsGroup: InterestsGroup) {
        // Toggled by id in the store; the passed group object is not changed here.
        DBInterests().toggleChecked(interestsGroup.id)
    }

    fun hasActiveInterestsGroup(): Boolean = DBInterests().hasCheckedGroup()

    /**
     * Loads the groups (INTERESTS_GET_ALL) and stores them before the callback hears of them.
     */
    fun downloadAllInterests(responseCallback: ResponseCallback<InterestResponse>) {
        val request = WSInterests()
        // A response without interests stores nothing, and the groups stored earlier stay.
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<InterestResponse> { response ->
            response.interests?.let { DBInterests().saveInterests(it) }
        })
        request.getAllInterests(RestCallback(responseCallback))
    }
}
