package de.zenvevan.utils.doorLockMobileKeys

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException

/**
 * Door-key connection of the app over the mobile-keys SDK: starts the SDK up, sets the endpoint up
 * with an invitation code, updates it (fetching keys), unregisters it, and scans for door readers
 * while the endpoint holds keys. Outcomes go to the listener given at startup.
 */
open class CustomMobileKeysConnector(context: Context?) {
    /**
     * Null unless the context's application context is an Application.
     */
    var application: Application? = (context?.applicationContext as? Application)
        private set

    private var listener: CustomMobileKeysApiConnectionListener? = null

    fun initializeMobileKeysApi(application: Application) {
        this.application = application
        MobileKeysApi.getInstance().initialize(application)
    }

    /**
     * Initializes the SDK lazily with the stored application. It is null without one, so every
     * call through it then does nothing.
     */
    private val mobileKeys: MobileKeys?
        get() {
            val api = MobileKeysApi.getInstance()
            if (!api.isInitialized) application?.let { api.initialize(it) }
            return if (api.isInitialized) api.mobileKeys else null
        }

    val isEndpointSetupComplete: Boolean
        get() = mobileKeys?.isEndpointSetupComplete == true

    /**
     * Starts the SDK up; the listener then hears whether the endpoint is set up.
     */
    fun startupMobileKeysApiConnection(listener: CustomMobileKeysApiConnectionListener) {
        // Set before the SDK check so later callbacks can still reach it.
        this.listener = listener
        val keys = mobileKeys ?: return
        keys.applicationStartup(callback {
            // The listener is read when the callback fires, so after
            // destroyMobileKeysApiConnection nothing is told.
            if (keys.isEndpointSetupComplete) endpointSetUpComplete() else this.listener?.onEndpointSetUpInvalid()
        })
    }

    fun startMobileKeysEndPointSetup(uToken: String, reservationNumber: String, invitationCode: String) {
        // On success the listener gets back the token and reservation given here. Failures go to
        // mobileKeysTransactionFailed.
        mobileKeys?.endpointSetup(callback { listener?.confirmEndPointSetupSucceed(uToken, reservationNumber) }, invitationCode)
    }

    fun updateEndPoint() {
        // A successful update reports set-up complete and starts scanning.
        mobileKeys?.endpointUpdate(callback { endpointSetUpComplete() })
    }

    fun unregisterMobileKeysEndpoint() {
        mobileKeys?.endpointUnregister()
    }

    private fun MobileKeys.endpointUnregister() {
        unregisterEndpoint(object : MobileKeysCallback {
            override fun handleMobileKeysTransactionCompleted() {
                // Scanning stops before the listener hears, since an unregistered endpoint holds
                // no keys.
                stopScanning()
                listener?.onEndpointSetUpInvalid()
            }

            override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {
                listener?.didUnregisterEndpointFailed()
            }
        })
    }

    /**
     * An SDK error counts as no keys.
     */
    fun hasValidKeys(): Boolean = try {
        mobileKeys?.listMobileKeys()?.isNotEmpty() == true
    } catch (e: MobileKeysException) {
        false
    }

    /**
     * Scans for readers while the endpoint holds keys; first asks for the location permission and
     * for Bluetooth when either is missing (the answer starts scanning again).
     */
    fun startMobileKeysScanning() {
        val app = application ?: return
        // Without keys there is no prompt for permission or Bluetooth.
        if (!hasValidKeys()) return
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener?.requestLocationPermission()
            return
        }
        // A device without Bluetooth returns silently.
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter ?: return
        if (!bluetooth.isEnabled) {
            listener?.requestBluetoothEnabled()
            return
        }
        // Foreground scanning needs the notification shown while it runs.
        MobileKeysApi.getInstance().readerConnectionController.startForegroundScanning(UnlockNotification.create(app))
    }

    fun stopScanning() {
        // Only touches the reader controller once the SDK is initialized.
        if (MobileKeysApi.getInstance().isInitialized) {
            MobileKeysApi.getInstance().readerConnectionController.stopScanning()
        }
    }

    /**
     * Stops scanning; the listener hears nothing more.
     */
    fun destroyMobileKeysApiConnection() {
        stopScanning()
        // Callbacks still pending find no listener.
        listener = null
    }

    private fun endpointSetUpComplete() {
        listener?.onEndpointSetUpComplete()
        startMobileKeysScanning()
    }

    /**
     * Every failure goes to mobileKeysTransactionFailed.
     */
    private fun callback(completed: () -> Unit) = object : MobileKeysCallback {
        override fun handleMobileKeysTransactionCompleted() = completed()

        override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {
            listener?.mobileKeysTransactionFailed(exception.message ?: exception.toString())
        }
    }
}
