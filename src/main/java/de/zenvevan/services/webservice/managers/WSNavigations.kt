package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.NavigationsRestResponse

class WSNavigations : BaseWS() {

    /**
     * GET v3/navigations: the menus of the checked hotel and its enabled content types.
     */
    fun getNavigations(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.NAVIGATIONS, NavigationsRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.NAVIGATIONS))
    }
}
