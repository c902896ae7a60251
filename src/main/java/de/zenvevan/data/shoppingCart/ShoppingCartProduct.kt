package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * A product of a catalog (navigation argument of the product details).
 */
class ShoppingCartProduct(
    var id: Long = 0,
    var name: String? = null,
    var caption: String? = null,
    var description: String? = null,
    var price: String? = null
) : Serializable
