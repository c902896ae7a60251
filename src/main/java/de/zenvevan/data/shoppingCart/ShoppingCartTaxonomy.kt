package de.zenvevan.data.shoppingCart

/**
 * A group of a catalog's products (a tab of the products screen).
 */
class ShoppingCartTaxonomy(
    var name: String? = null,
    var products: ArrayList<ShoppingCartProduct> = ArrayList()
)
