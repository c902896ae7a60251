/*
 * Presenter for a guardian registration form. When the view is created it clears the guardian
 * cache and requests the form, and the fields in the response are used to build the field views.
 * On save it sorts the field views into multi-value, switch and plain entries and flattens them
 * into guardian[key] and guardian[key][] parameters. An objectId of -1 or null creates a new
 * guardian, and any other id updates that guardian. Successful responses lead back to the
 * overview, while a failed form response is used to update the current fields.
 */
package de.zenvevan.presenters

import de.zenvevan.R
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldSwitchWithTextView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.CallbackType.REGISTRATION_DELETE_GUARDIAN
import de.zenvevan.services.callbacks.CallbackType.REGISTRATION_GET_GUARDIANS_FORM
import de.zenvevan.services.callbacks.CallbackType.REGISTRATION_POST_GUARDIAN
import de.zenvevan.services.callbacks.CallbackType.REGISTRATION_PUT_GUARDIAN
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse

class GuardianRegistrationFormPresenter : BaseRegistrationPresenter() {
    override fun viewCreated(objectId: Int?) {
        super.viewCreated(objectId)
        // The guardian cache is cleared before the form is fetched.
        kidsClubManager.clearGuardianCache()
        getRegistrationForm()
    }

    override fun cancelButtonPressed() {
        view?.navigateTo(R.id.action_guardianFragment_to_overviewFragment)
    }

    override fun saveButtonPressed() {
        view?.showLoadingDialog()
        val fieldValues = HashMap<String, String>()
        val fieldArrays = HashMap<String, ArrayList<String>>()
        // Copying into a HashSet lets the removals below shrink this working set without touching
        // fieldViews.
        val fieldEntries = HashSet<Map.Entry<String, FieldViewCreator.FieldView>>(fieldViews.entries)

        val multipleValueEntries = fieldEntries.filter { it.value.multipleTypedValues.isNotEmpty() }
        val switchValues = fieldEntries.filter { it.value.view is FieldSwitchWithTextView }
        // Multi-value and switch entries are removed so that getStringValues only receives the
        // remaining plain fields.
        fieldEntries.removeAll(multipleValueEntries.toSet())
        fieldEntries.removeAll(switchValues.toSet())

        getStringValues(fieldEntries, fieldValues)
        getStringValuesFromSwitches(switchValues, fieldValues)
        getArrayValues(multipleValueEntries, fieldArrays)

        // -1 marks a guardian that has not been saved yet
        if ((objectId ?: -1) == -1) {
            // A null objectId is treated like -1, so both lead to the POST path.
            kidsClubManager.saveNewGuardian(fieldValues, fieldArrays, GuardianFormResponseHandler(REGISTRATION_POST_GUARDIAN))
        } else {
            kidsClubManager.updateGuardian(objectId ?: -1, fieldValues, fieldArrays, GuardianFormResponseHandler(REGISTRATION_PUT_GUARDIAN))
        }
    }

    override fun deleteButtonPressed() {
        view?.showLoadingDialog()
        // The id is sent as text, for example objectId 7 becomes "7".
        kidsClubManager.deleteGuardian(objectId.toString(), GuardianDeleteResponseHandler(REGISTRATION_DELETE_GUARDIAN))
    }

    private fun getRegistrationForm() {
        view?.showLoadingDialog()
        val queryParams = HashMap<String, String>()
        // The id parameter is added unless objectId is exactly -1. For example, 7 adds id="7", and
        // -1 requests the form with no query parameters.
        if (objectId == null || objectId != -1) queryParams["id"] = "$objectId"
        kidsClubManager.getGuardiansRegistrationForm(queryParams, GuardianFormResponseHandler(REGISTRATION_GET_GUARDIANS_FORM))
    }

    private fun getArrayValues(multipleValueEntries: List<Map.Entry<String, FieldViewCreator.FieldView>>, fieldArrays: java.util.HashMap<String, java.util.ArrayList<String>>) {
        multipleValueEntries.forEach {
            val key = it.key
            val multiSelectionValues = it.value.multipleTypedValues
            // For a key "hobbies", the selections go under "guardian[hobbies][]" as a list.
            fieldArrays["guardian[$key][]"] = multiSelectionValues
        }
    }

    private fun getStringValues(entrySet: MutableSet<Map.Entry<String, FieldViewCreator.FieldView>>, fieldValues: java.util.HashMap<String, String>) {
        entrySet.forEach {
            val key = it.key
            val value = it.value.typedValue
            // Null or empty values are skipped, so a blank field sends no parameter at all.
            if (!value.isNullOrEmpty()) {
                fieldValues["guardian[$key]"] = value
            }
        }
    }

    private fun getStringValuesFromSwitches(entrySet: List<Map.Entry<String, FieldViewCreator.FieldView>>, fieldValues: java.util.HashMap<String, String>) {
        entrySet.forEach {
            val key = it.key
            val value = it.value.typedValue
            // A switch's typedValue is sent like a plain value under guardian[key].
            if (!value.isNullOrEmpty()) {
                fieldValues["guardian[$key]"] = value
            }
        }
    }

    private inner class GuardianFormResponseHandler(requestType: CallbackType) : BaseResponseHandler<RegistrationFormRestResponse>(requestType, view) {
        override fun handleSuccess(response: RegistrationFormRestResponse): Boolean {
            // One handler class serves the GET, POST and PUT requests, and the callbackType it was
            // built with selects the reaction.
            when (callbackType) {
                REGISTRATION_GET_GUARDIANS_FORM -> createFields(response.fields)
                REGISTRATION_POST_GUARDIAN -> navigateToOverview()
                REGISTRATION_PUT_GUARDIAN -> navigateToOverview()
                else -> view?.hideLoadingDialog()
            }
            return true
        }
        override fun onError(response: RegistrationFormRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // On error the existing fields are updated from the fields in the error response
            // rather than created again.
            updateFields(response.fields)
        }
    }

    private inner class GuardianDeleteResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType, view) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // Only the delete callback type navigates away. Any other type just hides the loading
            // dialog.
            if (this.callbackType == REGISTRATION_DELETE_GUARDIAN) navigateToOverview() else view?.hideLoadingDialog()
            return true
        }
    }

    fun navigateToOverview() {
        // The loading dialog shown by save or delete is hidden before leaving the screen.
        view?.hideLoadingDialog()
        view?.navigateTo(R.id.action_guardianFragment_to_overviewFragment)
    }
}
