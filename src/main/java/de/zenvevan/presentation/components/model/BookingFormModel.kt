package de.zenvevan.presentation.components.model

import java.io.Serializable

/**
 * What a booking's order form needs of the booked availability: its id, the catalog of its
 * shopping cart and whether it needs a kids club registration.
 */
class BookingFormModel(
    var availabilityId: Long? = null,
    var shoppingCartCatalogId: Long? = null,
    var kidsClubEnabled: Boolean = false
) : Serializable
