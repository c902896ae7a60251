package de.zenvevan.data.offer

import java.io.Serializable

/**
 * A group of offers (a group of the OFFERS list).
 */
class OfferFolder(
    var id: Long = 0,
    var title: String? = null,
    var offers: ArrayList<BaseOfferContent> = ArrayList()
) : Serializable
