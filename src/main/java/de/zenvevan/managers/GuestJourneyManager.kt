/*
 * Sends the stay registration requests: loading the stay form and posting a filled one. Each call
 * builds a new WSGuestJourney and wraps the caller's callback in a RestCallback, which hands the
 * answer back.
 */
package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSGuestJourney

/**
 * The user's stays.
 */
class GuestJourneyManager {

    /** REGISTRATION_GET_STAYS_FORM */
    fun loadStayForm(responseCallback: ResponseCallback<*>) {
        WSGuestJourney().getStayForm(RestCallback(responseCallback))
    }

    /** REGISTRATION_POST_STAYS: the stay at the checked hotel. */
    fun saveStay(fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        WSGuestJourney().postStay(fieldValues, fieldArrays, RestCallback(responseCallback))
    }
}
