package de.zenvevan.data

import java.io.Serializable

/**
 * A convention the user takes part in: logged in with its code, it checks the user in to its
 * hotel (hotelId) and lists its activities.
 */
class Convention(
    var id: Long = 0,
    var name: String? = null,
    var code: String? = null,
    var hotelId: Long = 0,
    var images: ArrayList<ImageSet>? = null,
    var description: String? = null
) : Serializable
