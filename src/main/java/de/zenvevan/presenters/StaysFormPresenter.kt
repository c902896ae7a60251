/*
 * Loads the stay registration form from the server. On save, it turns the field inputs into
 * bracketed form parameters. A successful save reloads the user before moving to the overview
 * screen. One handler class serves both the form load and the save, and picks its action from the
 * callback type it was built with. The save path runs saveStay, then getUser, then
 * navigateToOverview, which hides the loading dialog that saveButtonPressed showed.
 */
package de.zenvevan.presenters

import android.app.Activity
import de.zenvevan.R
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldSwitchWithTextView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseRegistrationFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

class StaysFormPresenter: BaseRegistrationPresenter() {

    private val guestJourneyManager = GuestJourneyManager()

    /**
     * objectId is not used here.
     */
    override fun viewCreated(objectId: Int?) {
        kidsClubManager.clearRegistrationFormCache()
        getStaysForm()
    }

    override fun cancelButtonPressed() {
        view?.closeActivityWithResult(Activity.RESULT_CANCELED)
    }

    override fun saveButtonPressed() {
        view?.showLoadingDialog()

        val fieldValues = HashMap<String, String>()
        val fieldArrays = HashMap<String, ArrayList<String>>()

        // Copying into a new HashSet lets the removals below leave fieldViews itself unchanged.
        // The entries left after them are read as single text values.
        val entries = HashSet(fieldViews.entries)
        val multipleEntries = entries.filter { entry -> entry.value.multipleTypedValues.isNotEmpty() }
        val switchEntries = entries.filter { entry -> entry.value.view is FieldSwitchWithTextView }

        entries.removeAll(multipleEntries)
        entries.removeAll(switchEntries)

        getStringValues(entries, fieldValues)
        getStringValuesFromSwitches(switchEntries, fieldValues)
        getArrayValues(multipleEntries, fieldArrays)

        // Both maps use the stay[...] key form built by the helpers below.
        guestJourneyManager.saveStay(fieldValues,
                fieldArrays,
                StaysFormResponseHandler(CallbackType.REGISTRATION_POST_STAYS))
    }

    private fun getStaysForm() {
        view?.showLoadingDialog()
        guestJourneyManager.loadStayForm(StaysFormResponseHandler(CallbackType.REGISTRATION_GET_STAYS_FORM))
    }

    private fun getArrayValues(multipleValueEntries: List<MutableMap.MutableEntry<String, FieldViewCreator.FieldView>>,
                               fieldArrays: HashMap<String, ArrayList<String>>) {
        multipleValueEntries.forEach { entry ->
            val name = entry.key
            val values = entry.value.multipleTypedValues
            // For example, a field named guests with values a and b is sent under the key
            // stay[guests][] with both values.
            fieldArrays["stay[$name][]"] = values
        }
    }

    private fun getStringValues(entrySet: Set<MutableMap.MutableEntry<String, FieldViewCreator.FieldView>>,
                                fieldValues: HashMap<String, String>) {
        entrySet.forEach { entry ->
            val name = entry.key
            val value = entry.value.typedValue
            // Null or empty values are left out of the request instead of being sent as empty
            // strings.
            if (!value.isNullOrEmpty()) {
                fieldValues["stay[$name]"] = value
            }
        }
    }

    private fun getStringValuesFromSwitches(entrySet: List<MutableMap.MutableEntry<String, FieldViewCreator.FieldView>>,
                                            fieldValues: HashMap<String, String>) {
        entrySet.forEach { entry ->
            val name = entry.key
            val value = entry.value.typedValue
            // A switch with no typed value is left out in the same way.
            if (!value.isNullOrEmpty()) {
                fieldValues["stay[$name]"] = value
            }
        }
    }

    private fun getUser() {
        // A not-modified reply also leads to the overview, so the save flow ends even when the
        // user data has not changed.
        UserManager.loadUserFromWS(UserResponseHandler(CallbackType.USER_SHOW), object: GsonVolleyRequest.RequestStatusListener<UserResponse>() {
            override fun notModifiedStatus() {
                navigateToOverview()
            }
        })
    }

    fun navigateToOverview() {
        view?.hideLoadingDialog()
        view?.navigateTo(R.id.action_stayFragment_to_overviewFragment)
    }

    private inner class StaysFormResponseHandler(requestType: CallbackType):
            BaseResponseHandler<RegistrationFormRestResponse>(requestType, view) {

        override fun handleSuccess(response: RegistrationFormRestResponse): Boolean {
            // The same handler serves the form load and the save, and callbackType picks what
            // follows.
            when(callbackType) {
                CallbackType.REGISTRATION_GET_STAYS_FORM -> {
                    createFields(response.fields)
                }
                CallbackType.REGISTRATION_POST_STAYS -> {
                    // The save succeeded, so the user is reloaded, and UserResponseHandler then
                    // moves on to the overview.
                    getUser()
                }
                else -> {
                    view?.hideLoadingDialog()
                }
            }

            return true
        }

        override fun onError(response: RegistrationFormRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // Errors pass the returned fields to updateFields rather than createFields.
            updateFields(response.fields)
        }
    }

    private inner class UserResponseHandler(requestType: CallbackType):
            BaseResponseHandler<BaseRestResponse>(requestType, view) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // navigateToOverview hides the dialog, so both branches end with it hidden.
            if (callbackType == CallbackType.USER_SHOW) {
                navigateToOverview()
            } else {
                view?.hideLoadingDialog()
            }
            return true
        }
    }
}
