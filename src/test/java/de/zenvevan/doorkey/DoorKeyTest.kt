/*
 * Runs the door key registration under Robolectric against a local BackendServer and the
 * mobile-keys SDK. Before each test, BASE_URL is pointed at the server and the SDK is initialized
 * with any endpoint from an earlier test unregistered. The first test checks in through
 * HotelManager, opens the DOOR_KEY tab and walks DoorLockRegisterFragment through an empty field,
 * an unknown reservation and the valid pair, then through location permission, Bluetooth, reader
 * scanning, the opening vibration, pause and resume, and removal offline and online. The second
 * follows a deep link from DeepLinksActivity into DoorLocksActivity with the activation code
 * filled in, and checks how a blocked room's server message is shown.
 */
package de.zenvevan.doorkey

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.DoorLocksActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.PermissionsRequester
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import de.zenvevan.utils.doorLockMobileKeys.DoorLockRegisterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

/**
 * The door key: the DOOR_KEY tab and the UTOKEN deep link host the registration; a key is added
 * through the server and the mobile-keys SDK stand-in, the phone then scans for readers, and the
 * key is removed again.
 */
@RunWith(RobolectricTestRunner::class)
class DoorKeyTest {
    /**
     * Assigned in startServer before each test.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so it is looked up from RuntimeEnvironment on every access.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        // Must be set before any request is built, including the check-in in the first test.
        BrandsConfig.BASE_URL = URL(server.baseUrl())
        // The SDK keeps its endpoint for the process: start each test without one.
        MobileKeysApi.getInstance().initialize(RuntimeEnvironment.getApplication())
        // The callbacks are empty on purpose: the test only needs no endpoint left over, so a
        // failure here, such as having no endpoint, is ignored.
        MobileKeysApi.getInstance().mobileKeys.unregisterEndpoint(object : MobileKeysCallback {
            override fun handleMobileKeysTransactionCompleted() {}
            override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {}
        })
        // Runs the work that the SDK calls posted to the main looper before the test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Unlike the bookings test, idle() only runs tasks already due and does not advance
            // the clock; the sleep gives the network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * true only for VISIBLE; both GONE and INVISIBLE count as not shown.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun alertMessage(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    private fun setOnline(online: Boolean) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Going offline saves the current network info, and going online restores it, so
        // setOnline(false) must come before setOnline(true), or null is restored.
        if (!online) network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (online) network else null)
    }

    @Suppress("DEPRECATION")
    private var network: android.net.NetworkInfo? = null

    @Test
    fun doorKeyTabAddsKeyScansForReadersAndRemovesIt() {
        var checkedIn = false
        // Checks in through the app's own HotelManager, so the app holds the checked-in hotel and
        // not just the server.
        HotelManager.checkInUser("10", object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) {
            override fun onSuccess(response: BaseRestResponse) {
                checkedIn = true
            }
        })
        waitFor { checkedIn }
        val controller = Robolectric.buildActivity(BaseNavigationActivity::class.java,
            Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.DOOR_KEY, null, null)).setup()
        val activity = controller.get()
        // The tab of the intent opens once the menu has arrived.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_frame) is DoorLockRegisterFragment }
        val view = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
        // The form is shown only after the fragment has loaded its state.
        waitFor { view.shown(R.id.doorLockReservationCheck) }
        val code = view.findViewById<EditText>(R.id.doorLockActivationCodeEditText)
        val number = view.findViewById<EditText>(R.id.doorLockReservationNumberEditText)
        val add = view.findViewById<View>(R.id.doorLockCheckReservationButton)

        // An empty field: an alert, nothing sent or stored.
        code.setText("ALPENROSE-4711")
        // The reservation number is still empty, so the click only raises an alert.
        add.performClick()
        assertEquals(context.getString(R.string.door_key_error_description), alertMessage())
        // Nothing is stored for a rejected form.
        assertNull(PreferencesManager.instance().utoken)

        // A code the server does not know: the activation error, the button on again.
        number.setText("R-0000")
        add.performClick()
        // The button is disabled while the request is in flight and enabled again once the answer
        // arrives.
        assertFalse(add.isEnabled)
        waitFor { add.isEnabled }
        assertEquals(context.getString(R.string.door_key_activation_error_body), alertMessage())

        // The right pair: stored, endpoint set up with the invitation code, key issued, keys shown.
        number.setText("R-2026-118")
        add.performClick()
        // The number is stored synchronously on the click, before the server answers.
        assertEquals("R-2026-118", PreferencesManager.instance().reservationNumber)
        waitFor { view.shown(R.id.doorLockRemoveLayout) && !view.shown(R.id.doorLockReservationCheck) }
        // A successful add clears the activation code field.
        assertEquals("", code.text.toString())
        // The SDK now lists the issued key.
        waitFor { MobileKeysApi.getInstance().mobileKeys.listMobileKeys().isNotEmpty() }

        // With a key the connector asks for the location permission, then for Bluetooth.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        // Bluetooth is switched off so that granting the permission leads to the enable request.
        shadowOf(bluetooth).setEnabled(false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Delivers the permission result as the system would, because Robolectric does not call it
        // on its own.
        activity.onRequestPermissionsResult(PermissionsRequester.LOCATION_REQUEST_CODE,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        val readers = MobileKeysApi.getInstance().readerConnectionController
        // No scanning starts while Bluetooth is off.
        assertFalse(readers.isScanning)

        // Bluetooth on starts scanning (with the unlock notification); a successful opening vibrates.
        shadowOf(bluetooth).setEnabled(true)
        // The state change must be broadcast by hand, since setEnabled alone sends no broadcast.
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        waitFor { readers.isScanning }
        // Exactly one notification, the unlock one, is posted once scanning starts.
        assertEquals(1, shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).size())
        // A reader-closed event with a SUCCESS opening status, limited to this app's package, as
        // the SDK would send it.
        context.sendBroadcast(Intent(ReaderConnectionCallback.ACTION_READER_CONNECTION).setPackage(context.packageName)
            .putExtra(ReaderConnectionCallback.EXTRA_EVENT, ReaderConnectionCallback.EVENT_CLOSED)
            .putExtra(ReaderConnectionCallback.EXTRA_OPENING_STATUS, "SUCCESS"))
        // Lets the receiver handle the broadcast before the vibration is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DoorLockRegisterFragment.DOOR_OPENED_VIBRATION_LENGTH, shadowOf(context.getSystemService(Vibrator::class.java)).milliseconds)
        // Scanning follows the activity's lifecycle: it stops on pause and starts again on resume.
        controller.pause()
        assertFalse(readers.isScanning)
        controller.resume()
        waitFor { readers.isScanning }

        // Remove: offline only an alert; online the endpoint goes and the form is back.
        val remove = view.findViewById<View>(R.id.doorLockRemoveButton)
        setOnline(false)
        // Offline, the click only shows an alert and sends no request.
        remove.performClick()
        assertEquals(context.getString(R.string.door_key_remove_key_failed_no_internet), alertMessage())
        setOnline(true)
        remove.performClick()
        // The button is disabled while the removal is in flight.
        assertFalse(remove.isEnabled)
        // Success brings the form back, re-enables the button, stops scanning and re-enables add.
        waitFor { view.shown(R.id.doorLockReservationCheck) && remove.isEnabled }
        assertFalse(readers.isScanning)
        assertTrue(add.isEnabled)
    }

    @Test
    fun utokenDeepLinkOpensDoorKeyWithCodeAndBlockedKeyShowsServerMessage() {
        // the door key link resolves to a UTOKEN with the code
        val link = Robolectric.buildActivity(DeepLinksActivity::class.java, Intent().setData(Uri.parse("alpenrose://doorkey"))).setup().get()
        waitFor { link.isFinishing }
        val intent = shadowOf(link).nextStartedActivity
        // The forwarded intent must target DoorLocksActivity.
        assertEquals(DoorLocksActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DoorLocksActivity::class.java, intent).setup().get()
        // single() fails unless exactly one registration fragment is attached.
        val view = activity.supportFragmentManager.fragments.filterIsInstance<DoorLockRegisterFragment>().single().requireView()
        val code = view.findViewById<EditText>(R.id.doorLockActivationCodeEditText)
        // The activation code is filled in from the intent.
        assertEquals("ALPENROSE-0815", code.text.toString())
        // The link's extra has already been consumed.
        assertFalse(activity.intent.hasExtra("child.id"))
        waitFor { view.shown(R.id.doorLockReservationCheck) }

        // The blocked room: the key request answers 500, its message is shown, then the refresh view.
        view.findViewById<EditText>(R.id.doorLockReservationNumberEditText).setText("R-2026-204")
        view.findViewById<View>(R.id.doorLockCheckReservationButton).performClick()
        // The server's message is expected word for word in the alert.
        val blocked = "The keys of this room are blocked. Please contact the reception of the Alpenrose."
        // Waits for the no-keys view; the alert is checked only after it appears.
        waitFor { view.shown(R.id.doorLockNoKeysLayout) }
        assertEquals(blocked, alertMessage())

        // Refresh asks again with the stored values: again the message, again the refresh view.
        ShadowAlertDialog.reset()
        view.findViewById<View>(R.id.doorLockRefreshButton).performClick()
        // The loading view appears right after the click, before any answer arrives.
        assertTrue(view.shown(R.id.doorLockLoadingLayout))
        waitFor { view.shown(R.id.doorLockNoKeysLayout) }
        assertEquals(blocked, alertMessage())
    }
}
