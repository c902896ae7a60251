package de.zenvevan.data.shoppingCart

/**
 * A reviewed order: its lines (products first, then the service fee), subtotal and total, as
 * the server formats them.
 */
class ShoppingCartOrder(
    var lineItems: ArrayList<ShoppingCartLineItem>? = null,
    var subtotal: String? = null,
    var total: String? = null
)
