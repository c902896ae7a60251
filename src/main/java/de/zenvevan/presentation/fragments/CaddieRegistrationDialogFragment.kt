/*
 * Asks for PC CADDIE credentials in an alert dialog built in code and sends them with
 * UserManager.loginToPCCaddie. The login button's handler is replaced once the dialog shows, so a
 * click sends the request without closing the dialog. Success sets the preference flag, tells the
 * listener and dismisses; an error or failure is shown on the user field and leaves the dialog
 * open for another try. The listener is optional and hears of a cancel only through the cancel
 * button.
 */
package de.zenvevan.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse

/**
 * PC CADDIE login (user, password) before the first registration for a golf activity: a
 * successful login is stored (USER_PC_CADDIE_LOGIN) and marks PC CADDIE as configured.
 */
class CaddieRegistrationDialogFragment : DialogFragment() {

    interface CaddieRegistrationDialogListener {
        fun onCaddieRegistrationFinished()
        fun onCaddieRegistrationCanceled()
    }

    /**
     * Set by the host before showing; while it is null, results are reported to no one.
     */
    private var listener: CaddieRegistrationDialogListener? = null

    fun setCaddieRegistrationDialogListener(listener: CaddieRegistrationDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val userField = EditText(context).apply {
            id = R.id.caddie_registration_user
            setHint(R.string.caddie_registration_user_hint)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        val passwordField = EditText(context).apply {
            id = R.id.caddie_registration_password
            setHint(R.string.caddie_registration_password_hint)
            // The password variation masks the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // 16dp in pixels, e.g. 32 at density 2.0; the bottom edge is left unpadded.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            addView(userField)
            addView(passwordField)
        }
        // The positive button gets a null listener here; its real handler is set in the show
        // listener below.
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.caddie_registration_title)
            .setView(form)
            .setPositiveButton(R.string.caddie_registration_login, null)
            .setNegativeButton(R.string.caddie_registration_cancel) { _, _ -> listener?.onCaddieRegistrationCanceled() }
            .create()
        // The login button keeps the dialog open until the server accepted the login.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                login(userField, passwordField)
            }
        }
        return dialog
    }

    private fun login(userField: EditText, passwordField: EditText) {
        // The user name is trimmed, while the password is sent exactly as typed.
        UserManager.loginToPCCaddie(userField.text.toString().trim(), passwordField.text.toString(),
            object : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.USER_PC_CADDIE_LOGIN) {
                override fun onSuccess(response: BaseRestResponse) {
                    PreferencesManager.instance().isPCCaddieConfigured = true
                    listener?.onCaddieRegistrationFinished()
                    // Allowing state loss lets the dialog close even when the answer arrives after
                    // the host has saved its state.
                    dismissAllowingStateLoss()
                }

                override fun onError(response: BaseRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
                    // The server's message becomes the user field's error text, and the dialog
                    // stays open.
                    userField.error = response.message
                }

                override fun onFailure(messageError: String) {
                    userField.error = messageError
                }
            })
    }
}
