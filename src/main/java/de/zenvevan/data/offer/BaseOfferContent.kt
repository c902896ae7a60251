package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet

/**
 * An entry of an offer folder. The JSON "type" picks the class (see OfferContentAdapterFactory):
 * "offer" is an Offer, "offer_website" an OfferWebsite. The title is BaseObjects'.
 */
open class BaseOfferContent(
    var id: Long = 0,
    var type: String? = null,
    var images: ArrayList<ImageSet>? = null
) : BaseObjects()
