/*
 * Answer listing offer folders; the list defaults to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.offer.OfferFolder

class OffersRestResponse(var offerFolders: ArrayList<OfferFolder>? = null) : BaseRestResponse()
