/*
 * Maps a Hotel to its stored row and back. The locale list is joined into one comma-separated
 * string when saved and split again when loaded.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.hotel.Hotel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm implementation of [Hotel]; checked marks the hotel the user is checked in to.
 */
open class HotelRealm(
    @PrimaryKey var id: Long = 0,
    var title: String? = null,
    var slug: String? = null,
    var timezone: String? = null,
    var timezoneUtcOffset: Long = 0,
    var checked: Boolean = false,
    /** Hotel.enabledLocales, comma-separated. */
    var enabledLocales: String? = null
) : RealmPersistable<Hotel, HotelRealm>, RealmObject() {

    /**
     * checked is not passed into the Hotel. Empty pieces are dropped, so "de,,en" loads as [de,
     * en] and "" loads as an empty list; only a null column loads as null.
     */
    override fun detachRealmInstance() = Hotel(id, title, slug, timezone, timezoneUtcOffset).also { hotel ->
        hotel.enabledLocales = enabledLocales?.let { ArrayList(it.split(",").filter { locale -> locale.isNotEmpty() }) }
    }

    /**
     * checked is not touched here, so a new HotelRealm filled this way keeps checked false.
     */
    override fun createRealmInstance(referenceObject: Hotel) = apply {
        id = referenceObject.id
        title = referenceObject.title
        slug = referenceObject.slug
        timezone = referenceObject.timezone
        timezoneUtcOffset = referenceObject.timezoneUtcOffset
        // A null list stays null. An empty list becomes "", which loads back as an empty list.
        enabledLocales = referenceObject.enabledLocales?.joinToString(",")
    }
}
