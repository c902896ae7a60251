package de.zenvevan.data.shoppingCart

/**
 * Texts of a catalog's answers: screen title and comment hint (products), the order button's
 * label with an empty cart (orderButtonLabel) and after a review (orderButton), the product
 * details' button, and the order confirmation HTML (text).
 */
class ShoppingCartTexts(
    var title: String? = null,
    var commentHint: String? = null,
    var orderButtonLabel: String? = null,
    var orderButton: String? = null,
    var addToCartButton: String? = null,
    var text: String? = null
)
