package de.zenvevan.data.shoppingCart

/**
 * One line of a cart order: a product line (productId, its name, quantity, comment) or the
 * catalog's service fee line (serviceFeeId); price is the server's line total. readyToDelete
 * marks a line whose "−" was pressed at quantity 1 (stays local).
 */
class ShoppingCartLineItem(var productId: Long? = null) {
    var quantity: Int = 1
    var comment: String? = null
    var name: String? = null
    var price: String? = null
    var serviceFeeId: Long? = null
    @Transient
    var readyToDelete: Boolean = false
}
