/*
 * Checks DBApplicationInfo and DBHotels against the Realm set up by the app's start, emptied
 * before each test. Application info is kept as a single row that each save replaces and that
 * loads as a copy detached from Realm. Each saved hotel adds a row, and only the latest is
 * returned as checked.
 */
package de.zenvevan.services.database

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.ImageSet
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.HotelRealm
import de.zenvevan.utils.ApplicationProvider
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store and query rules of the start screen's database layer (Realm set up by the app's start). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationProvider::class)
class DataLayerDBTest {

    @Before
    fun emptyDatabase() = Realm.getDefaultInstance().useTransaction { it.deleteAll() }

    @Test
    fun applicationInfoIsOneRowReplacedOnSaveAndReadBackAsDetachedCopy() {
        // An empty database loads null rather than a default object.
        assertNull(DBApplicationInfo().loadApplicationInfo())
        DBApplicationInfo().save(ApplicationInfo(brandName = "A", imprintUrl = "http://a/imprint",
            images = arrayListOf(ImageSet(twoToOne_L = "http://a/l.png"))))
        val first = DBApplicationInfo().loadApplicationInfo()!!
        assertEquals("http://a/l.png", first.images!![0].twoToOne_L)

        // Saving again replaces the whole row: fields absent from the new object, such as images,
        // come back null instead of keeping old values.
        DBApplicationInfo().save(ApplicationInfo(brandName = "B", imprintUrl = "http://b/imprint"))
        val second = DBApplicationInfo().loadApplicationInfo()!!
        assertEquals("http://b/imprint", second.imprintUrl)
        assertNull(second.images)
        // After two saves there is still exactly one stored row.
        assertEquals(1L, Realm.getDefaultInstance().use { it.where(ApplicationInfoRealm::class.java).count() })

        // Changing the loaded object does not touch the stored row, so the loaded value is a
        // detached copy.
        second.brandName = "changed"
        assertEquals("B", DBApplicationInfo().loadApplicationInfo()!!.brandName)
    }

    @Test
    fun onlyTheLastSavedHotelIsChecked() {
        DBHotels().saveCheckedHotel(Hotel(1, "One", timezone = "Europe/Vienna"))
        DBHotels().saveCheckedHotel(Hotel(2, "Two", timezone = "Europe/Berlin"))
        assertEquals("Two", DBHotels().getCheckedHotel()!!.title)
        // Both hotels stay stored; the checked state moves to the last one saved.
        assertEquals(2L, Realm.getDefaultInstance().use { it.where(HotelRealm::class.java).count() })
    }
}
