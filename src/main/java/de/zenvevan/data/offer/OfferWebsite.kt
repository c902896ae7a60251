package de.zenvevan.data.offer

/**
 * A website inside the offers: opens its URL in WebBrowserActivity.
 */
class OfferWebsite(var url: String? = null) : BaseOfferContent()
