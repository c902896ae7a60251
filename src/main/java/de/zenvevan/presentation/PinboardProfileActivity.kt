/*
 * Lets the user view, edit, register and delete their pinboard profile (name, email and image),
 * with a preview card showing how posts will look. onCreate first renders the cached UserManager
 * user, then asks for a fresh copy; every server reply goes through the inner
 * PinboardResponseHandler, which picks its action by CallbackType: redraw the UI, close after a
 * save, or close after a delete. Saving is started from the done menu item or the keyboard's done
 * action on the email field. Photo picking runs through PhotoSelectUtils as select, then crop,
 * then preview, and all three steps share its currentPhotoUri. mIsAccountEnabled must be set
 * before updateUI or saveUserProfile run.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.PinboardProfileView
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.PhotoSelectUtils
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime

class PinboardProfileActivity : BaseActivity(), Toolbar.OnMenuItemClickListener {

    companion object {
        const val IMAGE_PROFILE_NAME = "mssngr-profile"
    }

    /**
     * True when the user already has the login providers the pinboard needs; then the email field
     * is not required and the hint without email is shown.
     */
    private var mIsAccountEnabled: Boolean = false
    private var mUser: User? = null

    private lateinit var photoUploadUtils: PhotoSelectUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.screen_profile)

        findViewById<EditText>(R.id.profile_email_text).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveUserProfile()
                true
            } else {
                false
            }
        }

        mUser = UserManager.user
        // Computed before the first updateUI call because that call reads this flag to pick the
        // email field and privacy hint.
        mIsAccountEnabled = mUser?.hasManadatoryLoginProvidersForPinboard() ?: false

        photoUploadUtils = PhotoSelectUtils(this)
        findViewById<Button>(R.id.profile_image_select_button).setOnClickListener { photoUploadUtils.selectImage() }

        // The reply arrives through PinboardResponseHandler with USER_SHOW, which replaces mUser
        // and redraws the screen over the cached data drawn just below.
        UserManager.showUser(PinboardResponseHandler(CallbackType.USER_SHOW))

        updateUI(mUser?.pinboardProfile)

        mActionBarConfigurator.setActionBarTitle(R.string.pinboard_profile)
        mActionBarConfigurator.addMenuOnTitleBar(R.menu.edit_menu, this)
        // The delete action is shown only for a profile that is already registered, because there
        // is nothing to delete otherwise.
        mActionBarConfigurator.titleToolbar.menu.findItem(R.id.action_cancel).setVisible(mUser?.pinboardProfile?.isRegistered ?: false)

        shouldEnableUpNavigation()
    }

    fun updateUI(pinboardProfile: PinboardProfile?) {
        // A null profile leaves the layout as it is, for example when the USER_SHOW reply was not
        // a UserResponse.
        if (pinboardProfile == null) {
            return
        }
        val privacyLink = PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.PINBOARD)

        findViewById<EditText>(R.id.profile_name_text).setText(pinboardProfile.name)

        if (!mIsAccountEnabled) {
            findViewById<EditText>(R.id.profile_email_text).visibility = View.VISIBLE
            findViewById<EditText>(R.id.profile_email_text).setText(pinboardProfile.email)
            findViewById<PrivacyInfoLinkView>(R.id.profile_privacy_info_view).update(PrivacyInfoLinkViewModel(R.string.privacy_pinboard_hint, R.string.privacy_statement_link, privacyLink))
        } else {
            findViewById<PrivacyInfoLinkView>(R.id.profile_privacy_info_view).update(PrivacyInfoLinkViewModel(R.string.privacy_pinboard_hint_wo_email, R.string.privacy_statement_link, privacyLink))
        }

        findViewById<PinboardProfileView>(R.id.profile_view).setProfileImageUrl(pinboardProfile.imageUrl)
        findViewById<PinboardProfileView>(R.id.profile_view).setAuthorName(pinboardProfile.name)
        // The preview card shows today's date, since a new post would carry the current date.
        findViewById<PinboardProfileView>(R.id.profile_view).setDateText(UtilsDate.parseDateMillisToLocalizedDateFormat(DateTime.now().millis, UtilsDate.FORMAT_FLAGS_DD_MM_YY));
        // An unregistered profile gets the register title, replacing the title set in onCreate.
        val titleRes = if (pinboardProfile.isRegistered) R.string.pinboard_profile else R.string.register
        mActionBarConfigurator.setActionBarTitle(getString(titleRes))
    }

    private fun deleteProfileButtonClicked() {
        Utils.showOkCancelAlertDialog(this, getString(R.string.delete_profile_confirmation), getString(R.string.delete_profile_confirmation_body),
                DialogInterface.OnClickListener { _, _ ->
                    Utils.showLoadingDialog(this)
                    UserManager.deleteProfile(PinboardResponseHandler(CallbackType.USER_DELETE_PINBOARD_PROFILE))
                },
                getString(R.string.delete_profile),
                null,
                getString(R.string.cancel))
    }


    private fun saveUserProfile() {
        val name = findViewById<EditText>(R.id.profile_name_text).getText().toString()
        val email = findViewById<EditText>(R.id.profile_email_text).getText().toString()
        val user = UserManager.user

        // Because && binds tighter than ||, this reads as name empty, or email empty while no
        // account is enabled. With name "Ann", email "" and mIsAccountEnabled true, the check
        // passes and the save goes ahead.
        if (name.isEmpty() || email.isEmpty() && !mIsAccountEnabled) {
            Utils.showOkAlertDialog(this,
                    this.getString(R.string.error),
                    this.getString(R.string.error_fill_all_fields), null)
            return
        }

        if (user != null) {
            hideKeyboard()
            Utils.showLoadingDialog(this)
            // copy keeps every other profile field and swaps in only the edited name and email;
            // with no pinboardProfile the profile sent is null.
            val profile = user.pinboardProfile?.copy(name = name, email = email)
            // currentPhotoUri carries the cropped image from onActivityResult along with the text
            // fields.
            UserManager.updatePinboardProfile(profile, photoUploadUtils.currentPhotoUri, PinboardResponseHandler(CallbackType.USER_UPDATE_PINBOARD_PROFILE))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val success = resultCode == Activity.RESULT_OK

        // Results that are not RESULT_OK fall through every branch, so a cancelled pick or crop
        // changes nothing.
        if (requestCode == PhotoSelectUtils.REQUEST_GALLERY && success) {
            photoUploadUtils.startCropIntent(data, PhotoSelectUtils.REQUEST_CROP, photoUploadUtils.currentPhotoUri)
        } else if (requestCode == PhotoSelectUtils.REQUEST_CAMERA && success) {
            // The camera writes to currentPhotoUri, so an empty Intent is passed and the crop
            // reads its source from that uri.
            photoUploadUtils.startCropIntent(Intent(), PhotoSelectUtils.REQUEST_CROP, photoUploadUtils.currentPhotoUri)
        } else if (requestCode == PhotoSelectUtils.REQUEST_CROP && success) {
            // Without a current photo uri there is no cropped file to show, so the preview stays
            // as it is.
            val path = photoUploadUtils.currentPhotoUri?.path ?: return
            findViewById<PinboardProfileView>(R.id.profile_view).getProfileImageView().setImageBitmap(BitmapFactory.decodeFile(path))
        }
    }

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any window token of this activity works here; the email field is used because it is the
        // field being typed in.
        inputManager.hideSoftInputFromWindow(findViewById<EditText>(R.id.profile_email_text).getApplicationWindowToken(), 0)
    }

    fun updateUserProfileSucceeded() {
        setResult(RESULT_OK)
        Utils.closeCachedActivity()
        finish()
    }

    inner private class PinboardResponseHandler(requestType: CallbackType)
        : BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.USER_UPDATE_PINBOARD_PROFILE -> updateUserProfileSucceeded()
                CallbackType.USER_DELETE_PINBOARD_PROFILE -> finish()
                CallbackType.USER_SHOW ->  {
                    // as? turns any other response type into a null user, and updateUI then
                    // returns without changing the screen.
                    mUser = (response as? UserResponse)?.user
                    updateUI(mUser?.pinboardProfile)
                }
                else -> {}
            }
            // The same value is returned for every callback type, whichever branch ran.
            return false
        }
    }

    /**
     * The cancel item starts the delete flow and the done item saves; other items are not
     * consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cancel -> {
                deleteProfileButtonClicked()
                return true
            }
            R.id.action_done -> {
                saveUserProfile()
                return true
            }
        }
        return false
    }

    override fun shouldDisplayNetworkErrorRetryView(): Boolean {
        return false
    }
}
