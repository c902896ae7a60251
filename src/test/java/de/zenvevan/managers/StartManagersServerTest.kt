/*
 * Calls the managers used at application start directly, with the base URL pointed at a local
 * backend server. The server is started on a free port before each test and stopped after it, and
 * the Realm database is emptied so nothing stored carries over. A small callback records whichever
 * of success, error or failure arrives and polls the main looper until one does. The tests cover
 * the brand directory with the application info it stores, loading the user, check-in to a known
 * and an unknown hotel, and a server that is down.
 */
package de.zenvevan.managers

import android.os.Looper
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** Each manager the start uses, through Volley against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationProvider::class)
class StartManagersServerTest {
    private lateinit var server: BackendServer

    /**
     * Keeps the response for each kind of outcome; the callback type it reports is the one passed
     * in, so each test builds it for the request it makes.
     */
    private class Answer(private val type: CallbackType) : ResponseCallback<BaseRestResponse> {
        var success: BaseRestResponse? = null
        var error: BaseRestResponse? = null
        var failure: String? = null
        override fun getCallbackType() = type
        override fun onSuccess(response: BaseRestResponse) { success = response }
        override fun onError(response: BaseRestResponse, customErrorType: ResponseCallback.CustomErrorType) { error = response }
        override fun onFailure(messageError: String) { failure = messageError }

        /**
         * Idles the main looper every 5 ms until an outcome is set or 10 seconds pass. On timeout
         * it returns without failing, so the caller's assertion on a null field is what reports
         * it.
         */
        fun await(): Answer {
            val end = System.currentTimeMillis() + 10_000
            while (success == null && error == null && failure == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return this
        }
    }

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port, and the base URL is then read from the
        // running server.
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
        // Emptying the database stops stored hotels or application info from an earlier test from
        // satisfying the assertions.
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun brandDirectoryArrivesAfterTheApplicationInfoIsStored() {
        val answer = Answer(CallbackType.BRAND_DIRECTORY_INFO)
        BrandManager.requestDirectoryBrandInfo(answer)
        val root = (answer.await().success as DirectoryRestResponse).directoryFolder!!

        // The application info is read back from storage, which must already hold it when the
        // directory request reports success.
        val applicationInfo = ApplicationInfoManager.loadApplicationInfo()!!
        assertEquals("${server.baseUrl()}imprint", applicationInfo.imprintUrl)
        assertEquals("${server.baseUrl()}images/brand-header.png", applicationInfo.images!![0].twoToOne_L)
        assertTrue(root.nodes.any { it is VenuesFolderNode })
        val wellness = root.nodes.first { it.title == "Wellness" } as DirectoryFolder
        assertEquals(listOf("Spa", "Fitness", "Treatments"), wellness.nodes.map { it.title })
    }

    @Test
    fun userIsLoadedWithItsLoginProviders() {
        // The user is cleared first, so hasLoginProviders can only pass on the user just loaded.
        UserManager.user = null
        val answer = Answer(CallbackType.USER_SHOW)
        UserManager.loadUserFromWS(answer, null)
        answer.await()
        assertTrue(UserManager.getUser()!!.hasLoginProviders())
    }

    @Test
    fun checkInStoresTheHotelAndAnUnknownHotelGivesTheServerMessage() {
        val answer = Answer(CallbackType.HOTEL_CHECK_IN)
        // Checks in with id 10 and expects the manager and the database to report the same checked
        // hotel.
        HotelManager.checkInUser("10", answer)
        answer.await()
        assertEquals("Hotel Alpenrose", HotelManager.getCheckedHotel()!!.title)
        assertEquals("Hotel Alpenrose", DBHotels().getCheckedHotel()!!.title)

        val unknown = Answer(CallbackType.HOTEL_CHECK_IN)
        HotelManager.checkInUser("99", unknown)
        // An unknown id arrives through onError, carrying the server's message text, not through
        // onFailure.
        assertEquals("Unknown hotel 99", unknown.await().error!!.message)
    }

    @Test
    fun serverDownGivesTheNoConnectionMessage() {
        // With the server stopped the request cannot connect. This must arrive as onFailure with
        // the localized no-connection text and no success.
        server.stop()
        val answer = Answer(CallbackType.BRAND_DIRECTORY_INFO)
        BrandManager.requestDirectoryBrandInfo(answer)
        assertEquals(ApplicationProvider.context().getString(R.string.server_error_no_connection), answer.await().failure)
        assertNull(answer.success)
    }
}
