package de.zenvevan.data.offer

/**
 * An offer (deep-link details type OFFER). Its members come with the details screens.
 */
class Offer : BaseOfferContent()
