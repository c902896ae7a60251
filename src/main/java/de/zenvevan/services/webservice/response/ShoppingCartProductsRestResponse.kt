package de.zenvevan.services.webservice.response

import de.zenvevan.data.shoppingCart.ShoppingCartTaxonomy
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

/**
 * Answer of GET v3/catalogs/{id}/products: title, comment hint, order label and the products by
 * taxonomy.
 */
class ShoppingCartProductsRestResponse : BaseRestResponse() {
    var texts: ShoppingCartTexts? = null
    /**
     * Starts empty when the answer omits "taxonomies".
     */
    var taxonomies: ArrayList<ShoppingCartTaxonomy> = ArrayList()
}
