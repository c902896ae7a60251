package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

/**
 * Answer of GET v3/catalogs/{id}: the order form's fields, the order label and whether ordering
 * needs a product (buttonDisabled).
 */
class ShoppingCartCatalogRestResponse : BaseRestResponse() {
    var texts: ShoppingCartTexts? = null
    /**
     * Starts empty when the answer omits "fields".
     */
    var fields: ArrayList<Field> = ArrayList()
    /**
     * Stays false, so ordering is enabled, when the answer omits it.
     */
    var buttonDisabled: Boolean = false
}
