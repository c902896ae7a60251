package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

/**
 * Answer of an order review or an order: the reviewed order, texts, and for an order the
 * booking made, or (error) the form fields with their errors.
 */
class ShoppingCartCreateOrderRestResponse : BaseRestResponse() {
    var texts: ShoppingCartTexts? = null
    /**
     * Defaults to an empty order, so a missing "order" never leaves it null.
     */
    var order: ShoppingCartOrder = ShoppingCartOrder()
    /**
     * Null when the answer carries no booking, as with a review.
     */
    var booking: Booking<BookableContent>? = null
    /**
     * Carries the fields with their errors when the order is refused; otherwise empty by default.
     */
    var fields: ArrayList<Field> = ArrayList()
}
