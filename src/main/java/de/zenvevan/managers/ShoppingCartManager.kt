package de.zenvevan.managers

import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.managers.WSShoppingCart
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The shopping cart of an availability's catalog: its products, its order form, the review of
 * the cart's lines and the order.
 */
class ShoppingCartManager {

    fun getShoppingCartProducts(catalogId: Long, responseCallback: ResponseCallback<ShoppingCartProductsRestResponse>) {
        WSShoppingCart().getProducts(catalogId, RestCallback(responseCallback))
    }

    /**
     * The order form; not cached, so typed values and errors come from the server each visit.
     */
    fun getShoppingCartCatalog(bookingFormModel: BookingFormModel, responseCallback: ResponseCallback<ShoppingCartCatalogRestResponse>) {
        // Without a catalog id nothing is sent and the callback is never called, so a caller
        // showing a loading dialog has to handle that case itself.
        val catalogId = bookingFormModel.shoppingCartCatalogId ?: return
        // The cached answer is removed before the request, so the form always comes from the
        // server.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.SHOPPING_CART_GET_CATALOG)
        // Without an availability id the catalog is requested with no parameters.
        val params = bookingFormModel.availabilityId?.let { listOf(PostObject(WSConstants.API_AVAILABILITY_ID, "", it.toString())) }
        WSShoppingCart().getCatalog(catalogId, params ?: emptyList(), RestCallback(responseCallback))
    }

    /**
     * Prices the lines; may be called from a timer thread (Volley queues from any thread).
     */
    fun postShoppingCartReviewOrder(catalogId: Long, lineItems: ArrayList<PostObject>,
                                    responseCallback: ResponseCallback<ShoppingCartCreateOrderRestResponse>) {
        WSShoppingCart().postReview(catalogId, lineItems, RestCallback(responseCallback))
    }

    /**
     * Orders the lines for the availability, with the form's values ("order[fields][k]" and the
     * multi-select keys "order[fields][k][]" as they come).
     */
    fun postShoppingCartOrder(availabilityId: Long, catalogId: Long, fields: HashMap<String, String>,
                              arrayFields: HashMap<String, ArrayList<String>>, lineItems: ArrayList<PostObject>,
                              responseCallback: ResponseCallback<ShoppingCartCreateOrderRestResponse>) {
        // The availability id goes first, then the single fields, then the multi-select values,
        // then the lines. HashMap gives no fixed order among the fields.
        val params = ArrayList<PostObject>()
        params.add(PostObject(WSConstants.API_AVAILABILITY_ID, "", availabilityId.toString()))
        fields.forEach { (key, value) -> params.add(PostObject(key, "", value)) }
        // Each selected value becomes its own parameter under the same key. For example,
        // "order[fields][k][]" with ["a", "b"] gives two parameters.
        arrayFields.forEach { (key, values) -> values.forEach { params.add(PostObject(key, "", it)) } }
        params.addAll(lineItems)
        WSShoppingCart().postOrder(catalogId, params, RestCallback(responseCallback))
    }
}
