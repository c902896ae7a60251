package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSBrand
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse

object BrandManager {

    /**
     * Loads the brand directory (BRAND_DIRECTORY_INFO). The application info (imprint, header
     * images) is loaded and stored first, whatever its outcome, so the screen built from the
     * directory answer finds it.
     */
    fun requestDirectoryBrandInfo(responseCallback: ResponseCallback<*>) {
        // onSuccess, onError and onFailure all continue, so the directory is always requested. A
        // failure of the application info never reaches responseCallback.
        ApplicationInfoManager.requestApplicationInfo(object :
            ResponseCallbackSimpleImpl<ApplicationInfoRestResponse>(CallbackType.APPLICATION_INFO_GET) {
            override fun onSuccess(response: ApplicationInfoRestResponse) = requestDirectory(responseCallback)
            override fun onError(response: ApplicationInfoRestResponse, customErrorType: ResponseCallback.CustomErrorType) =
                requestDirectory(responseCallback)
            override fun onFailure(messageError: String) = requestDirectory(responseCallback)
        })
    }

    /**
     * The caller's callback is wrapped only here, for the directory answer.
     */
    private fun requestDirectory(responseCallback: ResponseCallback<*>) {
        WSBrand().getDirectoryBrandInfo(RestCallback(responseCallback))
    }
}
