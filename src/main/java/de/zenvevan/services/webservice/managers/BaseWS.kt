/*
 * Serves as the base of the web service classes. A subclass calls send with an HTTP method, a
 * CallbackType, a response class, path segments and params. send builds the URL from
 * BrandsConfig.BASE_URL, puts the params in the query for GET and in the request body otherwise,
 * always appends the API key, and queues a GsonVolleyRequest on VolleyManager's queue. The
 * processor and status listener are instance state that send reads at call time. Set them before
 * the call; they stay in place for every later call on the same instance until they are replaced.
 */
package de.zenvevan.services.webservice.managers

import android.net.Uri
import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.brandConfig.BrandsConfig

/**
 * Sends the requests of one web service class: paths under BrandsConfig.BASE_URL with the
 * api_key parameter; the processor and status listener set here go with the next request.
 */
open class BaseWS {
    /**
     * The wildcard type lets one field hold a processor for any response class; send casts it to
     * the T of the current call.
     */
    private var processor: GsonVolleyRequest.RequestProcessor<*>? = null
    private var statusListener: GsonVolleyRequest.RequestStatusListener<*>? = null

    fun setRequestProcessor(requestProcessor: GsonVolleyRequest.RequestProcessor<*>?) {
        processor = requestProcessor
    }

    fun setRequestStatusListener(requestStatusListener: GsonVolleyRequest.RequestStatusListener<*>?) {
        statusListener = requestStatusListener
    }

    /**
     * The block runs as the listener's notModifiedStatus().
     */
    fun setRequestStatusListener(onNotModified: () -> Unit) {
        // Wraps a plain block in the listener class, overriding only notModifiedStatus.
        statusListener = object : GsonVolleyRequest.RequestStatusListener<BaseRestResponse>() {
            override fun notModifiedStatus() = onNotModified()
        }
    }

    /**
     * The suppression covers the casts of processor and statusListener to this call's T.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : BaseRestResponse> send(
        method: Int,
        callbackType: CallbackType,
        clazz: Class<T>,
        restCallback: RestCallback,
        path: List<String>,
        params: List<PostObject> = emptyList()
    ) {
        // Example: GET with path [v3, activities] and the param days=1 gives BASE_URL, then
        // /v3/activities, then the days query parameter, then the API key parameter last.
        // appendPath encodes each segment, so an id containing a slash stays one segment.
        val url = Uri.parse(BrandsConfig.BASE_URL.toString()).buildUpon()
            .apply { path.forEach { appendPath(it) } }
            .apply { if (method == Request.Method.GET) params.forEach { appendQueryParameter(it.name, it.value) } }
            .appendQueryParameter(WSConstants.API_KEY, BrandsConfig.API_KEY)
            .build().toString()
        // Non-GET requests get params as their body list. GET requests get an empty list, because
        // their params are already in the URL. The request is only queued here; the answer reaches
        // restCallback later under callbackType.
        VolleyManager.instance().addToRequestQueue(
            GsonVolleyRequest(
                method, url, clazz, callbackType, restCallback,
                processor as GsonVolleyRequest.RequestProcessor<T>?,
                statusListener as GsonVolleyRequest.RequestStatusListener<T>?,
                if (method == Request.Method.GET) emptyList() else params
            )
        )
    }
}
