/*
 * Builds the four catalog requests, each with the catalog id as a path segment after the catalogs
 * segment. Products and the catalog are read with GET, and an order review and an order are sent
 * with POST. Review and order share one answer class and path, and the review adds one more
 * segment. Callers supply parameters as ready PostObject lists, which are passed on unchanged.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * Requests of a shopping cart catalog: v3/catalogs/{id}[/products|/orders|/orders/review].
 */
class WSShoppingCart : BaseWS() {

    /**
     * Sends no parameters, so only the id selects the catalog.
     */
    fun getProducts(catalogId: Long, restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.SHOPPING_CART_GET_PRODUCTS, ShoppingCartProductsRestResponse::class.java,
            restCallback, listOf(WSConstants.API_V3, WSConstants.API_CATALOGS, catalogId.toString(), WSConstants.API_PRODUCTS))
    }

    /**
     * Unlike getProducts, this GET carries the caller's params.
     */
    fun getCatalog(catalogId: Long, params: List<PostObject>, restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.SHOPPING_CART_GET_CATALOG, ShoppingCartCatalogRestResponse::class.java,
            restCallback, listOf(WSConstants.API_V3, WSConstants.API_CATALOGS, catalogId.toString()), params)
    }

    fun postReview(catalogId: Long, lineItems: List<PostObject>, restCallback: RestCallback) {
        // The review uses the order's answer class, which holds the reviewed order.
        send(Request.Method.POST, CallbackType.SHOPPING_CART_POST_REVIEW, ShoppingCartCreateOrderRestResponse::class.java,
            restCallback, listOf(WSConstants.API_V3, WSConstants.API_CATALOGS, catalogId.toString(), WSConstants.API_ORDERS,
                WSConstants.API_REVIEW), lineItems)
    }

    fun postOrder(catalogId: Long, params: List<PostObject>, restCallback: RestCallback) {
        // Without the review segment this places the order, and its answer may carry the booking
        // made or fields with errors.
        send(Request.Method.POST, CallbackType.SHOPPING_CART_POST_ORDER, ShoppingCartCreateOrderRestResponse::class.java,
            restCallback, listOf(WSConstants.API_V3, WSConstants.API_CATALOGS, catalogId.toString(), WSConstants.API_ORDERS), params)
    }
}
