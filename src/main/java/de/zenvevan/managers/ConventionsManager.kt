package de.zenvevan.managers

import de.zenvevan.data.Convention
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSConventions

object ConventionsManager {
    /**
     * The convention the user entered last (logged in with its code or picked from the list);
     * the CONVENTION tab lists its activities.
     */
    @JvmField
    @Volatile
    var selectedConvention: Convention? = null

    /**
     * Loads the conventions the user has logged in to (CONVENTION_USER).
     */
    fun getUserConventions(responseCallback: ResponseCallback<*>) {
        WSConventions().getUserConventions(RestCallback(responseCallback))
    }

    /**
     * Logs the user in to the convention of that code (CONVENTION_LOG_IN); it is answered.
     */
    fun logInConvention(conventionCode: String, responseCallback: ResponseCallback<*>) {
        WSConventions().logIn(conventionCode, RestCallback(responseCallback))
    }
}
