package de.zenvevan.data.offer

/**
 * A website inside the offers (deep-link details type OFFER_WEBSITE). Its members come with the
 * details screens.
 */
class OfferWebsite : BaseOfferContent()
