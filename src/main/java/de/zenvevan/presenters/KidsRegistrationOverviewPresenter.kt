/*
 * Drives the kids club registration overview screen. It loads consent data through KidsClubManager
 * and keeps the three consent switches in its own fields and in the hosting
 * KidsRegistrationActivity. Button presses become fragment navigation or network calls. Two inner
 * handlers route each response by its CallbackType. Saving or deleting the consent form is
 * followed by a user reload, and only a successful reload closes the screen with RESULT_OK. Child
 * and guardian deletes store their target in objectToDelete so the completion step can remove it
 * from the list.
 */
package de.zenvevan.presenters

import android.app.Activity
import de.zenvevan.R
import de.zenvevan.data.kidsClub.KidsClub
import de.zenvevan.data.kidsClub.KidsOverviewTexts
import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.fragments.KidsRegistrationOverviewFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.utils.Utils

class KidsRegistrationOverviewPresenter(val view: KidsRegistrationOverviewFragment?) : BasePresenter() {

    /**
     * The three consent flags are the values saveButtonPressed sends. They start false and change
     * through the switch callbacks or through server timestamps in updateValues.
     */
    private var gdprConsentValue: Boolean = false
    private var gdprKidsConsentValue: Boolean = false
    private var responsibilitiesValue: Boolean = false
    private val kidsClubManager: KidsClubManager = KidsClubManager()
    /**
     * Set in viewCreated. It stays null if the fragment is not hosted by KidsRegistrationActivity,
     * and then switch changes are not mirrored to the activity.
     */
    private var activity: KidsRegistrationActivity? = null
    private var responsibilitiesUrl = ""
    /**
     * Holds the last child or guardian passed to a delete call. A second delete before the first
     * response replaces it, so the completion step then removes the newer object.
     */
    private var objectToDelete: KidsRegistrationObject? = null

    companion object {
        const val RESPONSIBILITIES_KEY: String = "responsibilities"
        const val GDPR_KEY: String = "gdpr"
        const val GDPR_KIDS_KEY: String = "gdpr_kids"
    }

    fun viewCreated() {
        // Clears the cached consent before fetching, so the overview is filled from a fresh
        // response.
        kidsClubManager.clearConsentCache()
        getOverviewData()
        activity = view?.activity as? KidsRegistrationActivity
    }

    private fun getOverviewData() {
        view?.showLoadingDialog()
        kidsClubManager.getConsent(ConsentResponseHandler(CallbackType.REGISTRATION_GET_CONSENT_FORM))
    }

    fun saveButtonPressed() {
        val body: HashMap<String, String> = HashMap()

        // Each flag is sent as "1" or "0". For example, only responsibilities checked gives
        // responsibilities=1, gdpr=0, gdpr_kids=0.
        body[RESPONSIBILITIES_KEY] = if (responsibilitiesValue) "1" else "0"
        body[GDPR_KEY] = if (gdprConsentValue) "1" else "0"
        body[GDPR_KIDS_KEY] = if (gdprKidsConsentValue) "1" else "0"

        // On success ConsentResponseHandler reloads the user, and that reload closes the activity.
        kidsClubManager.postConsent(body, ConsentResponseHandler(CallbackType.REGISTRATION_POST_CONSENT_FORM))
    }

    fun kidButtonPressed(kidId: Int) {
        view?.navigateToEditKid(kidId)
    }

    fun guardianButtonPressed(guardianId: Int) {
        view?.navigateToEditGuardian(guardianId)
    }

    fun cancelButtonPressed() {
        view?.closeActivity(Activity.RESULT_CANCELED)
    }

    fun deleteButtonPressed() {
        view?.showLoadingDialog()
        kidsClubManager.deleteConsent(BaseRestResponseHandler(CallbackType.REGISTRATION_DELETE_CONSENT_FORM))
    }

    fun stayButtonPressed() {
        view?.navigateTo(R.id.action_overviewFragment_to_stayFragment)
    }

    fun addGuardianButtonPressed() {
        view?.navigateTo(R.id.action_overviewFragment_to_guardianFragment)
    }

    fun addChildButtonPressed() {
        view?.navigateTo(R.id.action_overviewFragment_to_childFragment)
    }

    fun responsibilitiesPressed() {
        Utils.browseWebPage(view?.activity, responsibilitiesUrl)
    }

    fun privacyPressed() {
        val privacyUrl = HotelManager.getCheckedHotel()?.privacyStatementUrl
        // A missing hotel or privacy URL is passed on as an empty string.
        Utils.browseWebPage(view?.activity, privacyUrl ?: "")
    }

    fun gdprStateChanged(isChecked: Boolean) {
        this.gdprConsentValue = isChecked
        // The activity keeps the value as well, so a later updateValues ORs it back in rather than
        // losing the user's toggle.
        activity?.gdprConsentValue = isChecked
    }

    fun gdprKidsStateChanged(isChecked: Boolean) {
        this.gdprKidsConsentValue = isChecked
        activity?.gdprKidsConsentValue = isChecked
    }

    fun responsibilitiesStateChanged(isChecked: Boolean) {
        this.responsibilitiesValue = isChecked
        activity?.responsibilitiesValue = isChecked
    }

    fun getUser() {
        // A successful USER_SHOW response closes the activity with RESULT_OK.
        UserManager.loadUserFromWS(BaseRestResponseHandler(CallbackType.USER_SHOW), null)
    }

    fun updateData(kidsClub: KidsClub?) {
        updateValues(kidsClub)
        updateUI(kidsClub)
    }

    private fun updateValues(kidsClub: KidsClub?) {
        if (kidsClub == null) {
            return
        }

        // Without a KidsRegistrationActivity host, neither the fields nor the switches are
        // updated.
        val activity: KidsRegistrationActivity = (view?.activity as? KidsRegistrationActivity) ?: return

        // A switch is on if the server recorded a consent time or the user already turned it on in
        // this activity. For example, a null gdprConsentedAt with activity.gdprConsentValue true
        // gives true. An existing server timestamp keeps the switch on whatever the activity
        // holds.
        this.responsibilitiesValue = kidsClub.responsibilitiesConsentedAt != null || activity.responsibilitiesValue
        this.gdprConsentValue = kidsClub.gdprConsentedAt != null || activity.gdprConsentValue
        this.gdprKidsConsentValue = kidsClub.gdprKidsConsentedAt != null || activity.gdprKidsConsentValue

        this.responsibilitiesUrl = kidsClub.responsibilitiesUrl ?: ""

        view?.updateResponsibilitiesSwitchState(this.responsibilitiesValue)
        view?.updateGdprSwitchState(this.gdprConsentValue)
        view?.updateGdprKidsSwitchState(this.gdprKidsConsentValue)
    }

    private fun updateUI(kidsClub: KidsClub?) {
        val texts: KidsOverviewTexts? = kidsClub?.texts

        if (texts != null) {
            view?.setupButtons(texts)
            view?.setupToggles(texts)
            view?.setupTexts(texts)

            // The stay text is the start and end values joined by a hyphen with no spaces.
            val stayText = kidsClub?.startsOn + "-" + kidsClub?.endsOn
            view?.setStayDetailsText(stayText)
        }

        // The delete layout is shown only when all three consents carry server timestamps, that
        // is, for a fully consented form.
        if (kidsClub?.responsibilitiesConsentedAt != null && kidsClub.gdprConsentedAt != null && kidsClub.gdprKidsConsentedAt != null) {
            view?.showDeleteLayout(true)
        } else {
            view?.showDeleteLayout(false)
        }

        // These steps run even for a null kidsClub, and then null lists are passed on.
        // hideLoadingDialog ends the dialog shown in getOverviewData.
        view?.setGuardiansRecyclerView()
        view?.setKidsRecyclerView()
        view?.updateKidsList(kidsClub?.kids)
        view?.updateGuardiansList(kidsClub?.guardians)
        view?.hideLoadingDialog()
    }

    fun deleteChild(child: KidsRegistrationObject) {
        view?.showLoadingDialog()
        objectToDelete = child

        // The numeric id is sent as its string form.
        kidsClubManager.deleteChild(child.id.toString(), BaseRestResponseHandler(CallbackType.REGISTRATION_DELETE_KID))
    }

    fun deleteGuardian(guardian: KidsRegistrationObject) {
        view?.showLoadingDialog()
        objectToDelete = guardian

        kidsClubManager.deleteGuardian(guardian.id.toString(), BaseRestResponseHandler(CallbackType.REGISTRATION_DELETE_GUARDIAN))
    }

    /**
     * Removes whatever objectToDelete currently holds. It is called after both a successful and a
     * failed delete.
     */
    private fun deleteChildCallComplete() {
        view?.deleteChildFromAdapter(objectToDelete)
        view?.hideLoadingDialog()
    }

    private fun deleteGuardianCallComplete() {
        view?.deleteGuardianFromAdapter(objectToDelete)
        view?.hideLoadingDialog()
    }

    /**
     * Each message is followed by a newline, so ["a", "b"] becomes "a\nb\n".
     */
    fun displayErrors(errors: ArrayList<String>) {
        var errorString = ""
        for (message in errors) {
            errorString = "$errorString$message\n"
        }
        view?.setErrors(errorString)
    }

    /**
     * Handles both the GET and the POST of the consent form, and callbackType chooses the
     * follow-up step.
     */
    private inner class ConsentResponseHandler(requestType: CallbackType) : BaseResponseHandler<KidsConsentRestResponse>(requestType, view) {
        override fun handleSuccess(response: KidsConsentRestResponse): Boolean {
            when (callbackType) {
                //After getting consent data, data must be parsed and displayed to update UI.
                CallbackType.REGISTRATION_GET_CONSENT_FORM -> {
                    updateData(response.kidsClub)
                }
                //After posting consent the user must be loaded again.
                CallbackType.REGISTRATION_POST_CONSENT_FORM -> {
                    getUser()
                }
                else -> {
                    view?.hideLoadingDialog()
                }
            }
            return true
        }

        override fun onError(response: KidsConsentRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // Server messages take precedence. Only when there are none does the base class error
            // handling run.
            val messages: ArrayList<String> = response.messages ?: ArrayList()
            if (messages.isNotEmpty()) {
                displayErrors(messages)
            } else {
                super.onError(response, customErrorType)
            }
        }
    }

    /**
     * Handles the child, guardian and consent-form deletes, plus the user reload that follows a
     * consent change.
     */
    private inner class BaseRestResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType, view) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.REGISTRATION_DELETE_KID -> {
                    deleteChildCallComplete()
                }
                CallbackType.REGISTRATION_DELETE_GUARDIAN -> {
                    deleteGuardianCallComplete()
                }
                //After deleting a consent form the user must be loaded from the users endpoint.
                CallbackType.REGISTRATION_DELETE_CONSENT_FORM -> {
                    getUser()
                }
                //When the user is successfully loaded, we can exit the activity.
                CallbackType.USER_SHOW -> {
                    view?.closeActivity(Activity.RESULT_OK)
                }
                else -> {
                    view?.hideLoadingDialog()
                }
            }
            return true
        }

        override fun onError(response: BaseRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // The base error handling runs first. Child and guardian deletes still go through
            // their completion step, so the item is removed from the adapter and the dialog hidden
            // even though the request failed.
            super.onError(response, customErrorType)

            when (callbackType) {
                CallbackType.REGISTRATION_DELETE_KID -> {
                    deleteChildCallComplete()
                }
                CallbackType.REGISTRATION_DELETE_GUARDIAN -> {
                    deleteGuardianCallComplete()
                }
                else -> {
                    view?.hideLoadingDialog()
                }
            }
        }
    }
}
