/*
 * Runs the screen where a guest registers this device for mobile door keys, sees or removes the
 * keys, and gets feedback when a lock opens. The user enters an activation code and a reservation
 * number. register() fetches an invitation code, and the connector then sets up the endpoint. Its
 * confirmEndPointSetupSucceed callback calls createKey(), and a successful key request shows the
 * keys view and updates the endpoint. The connector callbacks choose which layout is visible
 * through the show*View helpers. The connector, the reader callback and the Bluetooth receiver are
 * started in onActivityCreated and released in onDestroy. Scanning stops in onPause and restarts
 * when Bluetooth turns on or location permission is granted.
 */
package de.zenvevan.utils.doorLockMobileKeys

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.github.buchandersenn.android_permission_manager.PermissionRequest
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.fragments.GenericDeepLinkingFragment
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.doorLockMobileKeys.service.DoorLockService
import de.zenvevan.utils.doorLockMobileKeys.service.DoorLockServiceCompletionHandler
import de.zenvevan.utils.doorLockMobileKeys.service.MobileKeyBaseResponse
import de.zenvevan.utils.doorLockMobileKeys.service.MobileKeyRegisterResponse

import kotlinx.android.synthetic.main.door_lock_registration.view.*

import timber.log.Timber

class DoorLockRegisterFragment : GenericDeepLinkingFragment(), CustomMobileKeysApiConnectionListener,
    ReaderConnectionListener {

    companion object {
        /**
         * Only a createKey failure with this code shows the server's message; any other failure
         * goes straight to the refresh view.
         */
        const val SERVER_ERROR_CODE = 500
        /**
         * Passed to Utils.vibrate when a reader reports a successful opening.
         */
        const val DOOR_OPENED_VIBRATION_LENGTH = 300L
        /**
         * Request code for the system prompt that asks to enable Bluetooth.
         */
        const val ENABLE_BLUETOOTH_REQUREST_CODE = 1337
    }

    /**
     * Nullable because it is created only in onActivityCreated, so onDestroy uses safe calls on
     * it.
     */
    private var readerConnectionCallback: ReaderConnectionCallback? = null
    /**
     * Registered in onActivityCreated and unregistered in onDestroy. These must stay paired,
     * because unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private val bluetoothStateReceiver = BluetoothStateReceiver()
    /**
     * Created on first use, which is the startupMobileKeysApiConnection call in onActivityCreated,
     * so requireContext() runs once the fragment is attached.
     */
    private val doorLockConnector: CustomMobileKeysConnector by lazy {
        CustomMobileKeysConnector(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.createFragmentView(R.layout.door_lock_registration, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar stays until a connector callback picks a view; every show*View helper except
        // showLoadingView hides it again.
        showLoadingProgressBar()

        requireView().doorLockCheckReservationButton.setOnClickListener {
            onClickedAddDoorKeyButton()
        }
        requireView().doorLockRefreshButton.setOnClickListener {
            onClickedRefreshKeysButton()
        }
        requireView().doorLockRemoveButton.setOnClickListener {
            onClickedRemoveDoorKeyButton()
        }
        // The text link triggers the same removal flow as the remove button.
        requireView().unregisterDeviceTextView.setOnClickListener {
            onClickedRemoveDoorKeyButton()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        doorLockConnector.startupMobileKeysApiConnection(this)
        readerConnectionCallback = ReaderConnectionCallback(context)
        // Registers this fragment so the onReaderConnection* methods below receive reader events.
        readerConnectionCallback?.registerReceiver(this)
        requireContext().registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        handleDeepLinking()
    }

    override fun onPause() {
        super.onPause()
        // onResume does not call startMobileKeysScanning directly; scanning resumes through
        // BluetoothStateReceiver or a granted location permission.
        doorLockConnector.stopScanning()
    }

    override fun onResume() {
        super.onResume()
        // Skipped until endpoint setup has completed, so a resume before setup never calls
        // updateEndPoint.
        if (doorLockConnector.isEndpointSetupComplete) {
            doorLockConnector.updateEndPoint()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the three registrations made in onActivityCreated.
        doorLockConnector.destroyMobileKeysApiConnection()
        readerConnectionCallback?.unregisterReceiver()
        requireContext().unregisterReceiver(bluetoothStateReceiver)
    }

    /**
     * Pre-enters the activation code obtained from the deep-link into the activationCode text field.
     */
    override fun performDeepLinkAction() {
        if (objectId != null) {
            requireView().doorLockActivationCodeEditText.setText(objectId)
            // The extras are removed after the code is applied, so the same deep link is not
            // applied again.
            removeExtras()
        }
    }

    private fun onClickedAddDoorKeyButton() {
        val activationCode = requireView().doorLockActivationCodeEditText.text.toString()
        val reservationNumber = requireView().doorLockReservationNumberEditText.text.toString()

        // Both fields are required. If either is empty, the generic alert is shown and no request
        // is made.
        if (activationCode.isNotEmpty() && reservationNumber.isNotEmpty()) {
            // Stored before the request so onClickedRefreshKeysButton can later pass the same
            // values to createKey.
            PreferencesManager.instance().utoken = activationCode
            PreferencesManager.instance().reservationNumber = reservationNumber
            showLoadingProgressBar()
            // Disabled to block duplicate submissions. It is re-enabled by resetReservationValues
            // on success, or in the failure and missing-invitation branches of register().
            requireView().doorLockCheckReservationButton.isEnabled = false
            register(activationCode, reservationNumber)
        } else {
            displayAlertMessage()
        }
    }

    private fun onClickedRefreshKeysButton() {
        if (doorLockConnector.isEndpointSetupComplete) {
            // A missing stored value becomes an empty string, and createKey is still called with
            // it.
            val token = PreferencesManager.instance().utoken ?: ""
            val reservationNumber = PreferencesManager.instance().reservationNumber ?: ""
            createKey(token, reservationNumber)
            showLoadingView()
        }
    }

    private fun onClickedRemoveDoorKeyButton() {
        // Before removing keys, we check if the user has an active internet connection
        if (Utils.isNetworkConnected()) {
            showLoadingProgressBar()
            doorLockConnector.unregisterMobileKeysEndpoint()
            // The button is re-enabled in didUnregisterEndpointFailed or onEndpointSetUpInvalid.
            requireView().doorLockRemoveButton.isEnabled = false
        } else {
            Utils.showOkAlertDialog(context, getString(R.string.error),
                Utils.sanitizeString(getString(R.string.door_key_remove_key_failed_no_internet)), null)
        }
    }

    override fun onEndpointSetUpComplete() {
        // With valid keys the keys view is shown. Otherwise the refresh view lets the user request
        // a key again through createKey.
        if (doorLockConnector.hasValidKeys()) {
            showKeysView()
        } else {
            showRefreshView()
        }
    }

    override fun onEndpointSetUpInvalid() {
        // Returns the user to the reservation form and re-enables the remove button that
        // onClickedRemoveDoorKeyButton disabled.
        showReservationCheckView()
        requireView().doorLockRemoveButton.isEnabled = true
    }

    override fun didUnregisterEndpointFailed() {
        requireView().doorLockRemoveButton.isEnabled = true
        hideLoadingProgressBar()
        Utils.showOkAlertDialog(context, getString(R.string.error),
            Utils.sanitizeString(getString(R.string.door_key_remove_key_failed_no_internet)), null)
    }

    override fun confirmEndPointSetupSucceed(userToken: String, reservationNumber: String) {
        hideLoadingProgressBar()
        showLoadingView()
        // This is the second step of registration: once setup is confirmed, the key is requested
        // with the received token and reservation number.
        createKey(userToken, reservationNumber)
    }

    /**
     * Shows the failure message of a mobile keys transaction in an alert.
     */
    override fun mobileKeysTransactionFailed(message: String) {
        hideLoadingProgressBar()
        displayAlertMessage(message)
    }

    override fun requestLocationPermission() {
        (activity as BaseActivity).permissionsRequester.requestLocationPermission(object : OnPermissionCallback {
            override fun onPermissionDenied() {
                UtilsGUI.displayLocationPermission(activity, -1)
            }

            override fun onPermissionGranted() {
                doorLockConnector.startMobileKeysScanning()
            }

            override fun onPermissionShowRationale(permissionRequest: PermissionRequest?) {
                UtilsGUI.displayLocationPermission(activity, -1)
            }
        })
    }

    override fun requestBluetoothEnabled() {
        // Scanning then starts from BluetoothStateReceiver when the adapter reports STATE_ON.
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), ENABLE_BLUETOOTH_REQUREST_CODE)
    }

    override fun onReaderConnectionOpened(reader: Reader?, openingType: OpeningType?) {
        Timber.e("onReaderConnectionOpened")
    }

    override fun onReaderConnectionClosed(reader: Reader?, result: OpeningResult?) {
        Timber.e("onReaderConnectionClosed")
        // Only a SUCCESS status vibrates; a null result or any other status only logs.
        if (result?.openingStatus == OpeningStatus.SUCCESS) {
            Utils.vibrate(DOOR_OPENED_VIBRATION_LENGTH)
        }
    }

    override fun onReaderConnectionFailed(reader: Reader?, openingType: OpeningType?, openingStatus: OpeningStatus?) {
        Timber.e("onReaderConnectionFailed")
    }

    /**
     * Each show*View helper makes exactly one of the four layouts visible and hides the other
     * three.
     */
    private fun showRefreshView() {
        hideLoadingProgressBar()
        requireView().doorLockRemoveLayout.visibility = View.GONE
        requireView().doorLockNoKeysLayout.visibility = View.VISIBLE
        requireView().doorLockReservationCheck.visibility = View.GONE
        requireView().doorLockLoadingLayout.visibility = View.GONE
    }

    private fun showKeysView() {
        hideLoadingProgressBar()
        requireView().doorLockRemoveLayout.visibility = View.VISIBLE
        requireView().doorLockNoKeysLayout.visibility = View.GONE
        requireView().doorLockReservationCheck.visibility = View.GONE
        requireView().doorLockLoadingLayout.visibility = View.GONE
    }

    private fun showReservationCheckView() {
        hideLoadingProgressBar()
        requireView().doorLockRemoveLayout.visibility = View.GONE
        requireView().doorLockNoKeysLayout.visibility = View.GONE
        requireView().doorLockReservationCheck.visibility = View.VISIBLE
        requireView().doorLockLoadingLayout.visibility = View.GONE
    }

    private fun showLoadingView() {
        showLoadingProgressBar()

        requireView().doorLockRemoveLayout.visibility = View.GONE
        requireView().doorLockNoKeysLayout.visibility = View.GONE
        requireView().doorLockReservationCheck.visibility = View.GONE
        requireView().doorLockLoadingLayout.visibility = View.VISIBLE
    }

    /**
     * Runs after a successful registration request. It clears the form but leaves the values
     * stored in PreferencesManager untouched.
     */
    private fun resetReservationValues() {
        requireView().doorLockCheckReservationButton.isEnabled = true
        requireView().doorLockReservationNumberEditText.text.clear()
        requireView().doorLockActivationCodeEditText.text.clear()
    }

    /**
     * Generic method that pops up the ok dialog with a custom message.
     */
    private fun displayAlertMessage(message: String? = getString(R.string.door_key_error_description)) {
        Utils.showOkAlertDialog(context, getString(R.string.door_key_error_title), message, null)
    }

    private fun register(uToken: String, reservationNumber: String) {
        // A new DoorLockService is created for each request.
        DoorLockService().register(uToken, reservationNumber, object : DoorLockServiceCompletionHandler<MobileKeyRegisterResponse>() {
            override fun requestSucceeded(response: MobileKeyRegisterResponse) {
                // Without an invitation code the endpoint setup is never started. An error is shown
                // and the check button is enabled again.
                val invitationCode = response.invitation_code
                if (invitationCode == null) {
                    // The view is null when it was destroyed before the response arrived; nothing
                    // is updated then.
                    val rootView = view ?: return
                    displayAlertMessage()
                    rootView.doorLockCheckReservationButton.isEnabled = true
                    hideLoadingProgressBar()
                    return
                }
                // Setup starts before the view check, so it still runs when the view is gone.
                doorLockConnector.startMobileKeysEndPointSetup(uToken, reservationNumber, invitationCode)

                val rootView = view ?: return
                UtilsGUI.hideKeyboard(context, rootView.doorLockReservationNumberEditText)
                resetReservationValues()
            }

            override fun requestFailed(message: String?, errorCode: Int?) {
                val rootView = view ?: return
                // Any error code shows the fixed activation error. Without a code, the service's
                // message is shown instead.
                if (errorCode != null) {
                    Utils.showOkAlertDialog(context,
                        Utils.sanitizeString(getString(R.string.door_key_activation_error_title)),
                        Utils.sanitizeString(getString(R.string.door_key_activation_error_body)), null)
                } else {
                    displayAlertMessage(message)
                }
                rootView.doorLockCheckReservationButton.isEnabled = true
                hideLoadingProgressBar()
            }
        })
    }

    private fun createKey(uToken: String, reservationNumber: String) {
        DoorLockService().createKey(uToken, reservationNumber, object : DoorLockServiceCompletionHandler<MobileKeyBaseResponse>() {
            override fun requestSucceeded(response: MobileKeyBaseResponse) {
                // On success the keys view is shown, then the connector is asked to update the
                // endpoint.
                showKeysView()
                doorLockConnector.updateEndPoint()
            }

            override fun requestFailed(message: String?, errorCode: Int?) {
                // For example, errorCode 500 alerts with the message and then shows the refresh
                // view, while 404 or null shows the refresh view with no alert.
                if (errorCode != null && errorCode == SERVER_ERROR_CODE) {
                    displayAlertMessage(message)
                }
                showRefreshView()
            }
        })
    }

    /**
     * This class is a [BroadcastReceiver] that starts or stops scanning on [BluetoothAdapter] state changes.
     */
    private inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            // The receiver is registered only for this action, so this check repeats the filter.
            if (action.matches(BluetoothAdapter.ACTION_STATE_CHANGED.toRegex())) {
                // If the extra is missing, the value is ERROR, which matches no branch and is
                // ignored.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // Intermediate states such as STATE_TURNING_ON and STATE_TURNING_OFF are ignored.
                when (state) {
                    BluetoothAdapter.STATE_ON -> {
                        doorLockConnector.startMobileKeysScanning()
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        doorLockConnector.stopScanning()
                    }
                }
            }
        }
    }
}
