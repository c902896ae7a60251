/*
 * Requests the brand's directory with a single GET through BaseWS.send. The answer is parsed as
 * DirectoryRestResponse and delivered under BRAND_DIRECTORY_INFO.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.DirectoryRestResponse

class WSBrand : BaseWS() {

    /**
     * GET v3/brand_info: the brand's directory.
     */
    fun getDirectoryBrandInfo(restCallback: RestCallback) {
        // There are no params, so the only query parameter in the URL is the API key.
        send(Request.Method.GET, CallbackType.BRAND_DIRECTORY_INFO, DirectoryRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_BRAND_INFO))
    }
}
