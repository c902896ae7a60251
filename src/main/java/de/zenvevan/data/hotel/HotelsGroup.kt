package de.zenvevan.data.hotel

import java.io.Serializable

/**
 * Hotels of the brand shown under one title (their city).
 */
class HotelsGroup(
    var title: String? = null,
    var hotels: ArrayList<Hotel> = ArrayList()
) : Serializable
