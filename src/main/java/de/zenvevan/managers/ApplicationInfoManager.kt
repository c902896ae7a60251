package de.zenvevan.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.webservice.managers.WSApplicationInfo

/**
 * Holds no state; the stored info lives in the database.
 */
object ApplicationInfoManager {

    /**
     * The stored application info, null until [requestApplicationInfo] succeeded once.
     */
    fun loadApplicationInfo(): ApplicationInfo? = DBApplicationInfo().loadApplicationInfo()

    /**
     * Loads the application info (APPLICATION_INFO_GET); ApplicationInfoProcessor stores it before
     * the callback runs.
     */
    fun requestApplicationInfo(responseCallback: ResponseCallback<*>) {
        // A new request object per call, so the processor set on it applies to this request alone.
        val request = WSApplicationInfo()
        request.setRequestProcessor(ApplicationInfoProcessor())
        request.getApplicationInfo(RestCallback(responseCallback))
    }
}
