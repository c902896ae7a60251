package de.zenvevan.services.database.managers

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.DBConstants
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.HotelRealm
import io.realm.Realm

/**
 * Each call closes the passed Realm, so an instance serves one call.
 */
class DBHotels(val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Stores the hotel as the only checked one.
     */
    fun saveCheckedHotel(hotel: Hotel) {
        // Unchecking the others first keeps at most one checked row, which getCheckedHotel's
        // findFirst relies on.
        realm.useTransaction { bgRealm ->
            bgRealm.where(HotelRealm::class.java).equalTo(DBConstants.COLUMN_CHECKED, true).findAll().forEach {
                it.checked = false
                bgRealm.insertOrUpdate(it)
            }
            // If the hotel was already stored, this row overwrites it as checked.
            bgRealm.insertOrUpdate(HotelRealm(checked = true).createRealmInstance(hotel))
        }
    }

    /**
     * This closes the Realm, so a second call on the same instance fails.
     */
    fun getCheckedHotel(): Hotel? = realm.use {
        it.where(HotelRealm::class.java).equalTo(DBConstants.COLUMN_CHECKED, true).findFirst()?.detachRealmInstance()
    }
}
