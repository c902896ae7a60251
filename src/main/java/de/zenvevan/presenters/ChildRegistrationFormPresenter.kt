/*
 * Backs the child registration form. viewCreated clears the child cache and requests the form
 * fields, passing an id when an existing child is edited; the response builds the field views. On
 * save the field views are split into plain, switch and multi-valued fields and flattened into the
 * form keys kid[key] and kid[key][]. They are then sent as a new child or as an update of
 * objectId. Delete sends objectId, and a successful post, put or delete leads back to the
 * overview. objectId and fieldViews come from BaseRegistrationPresenter.
 */
package de.zenvevan.presenters

import de.zenvevan.R
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldSwitchWithTextView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse

class ChildRegistrationFormPresenter : BaseRegistrationPresenter() {

    override fun viewCreated(objectId: Int?) {
        super.viewCreated(objectId)
        kidsClubManager.clearChildCache()
        getKidsForm()
    }


    override fun cancelButtonPressed() {
        view?.navigateTo(R.id.action_childFragment_to_overviewFragment)
    }

    override fun saveButtonPressed() {
        view?.showLoadingDialog()

        val fieldValues = hashMapOf<String, String>()
        val fieldArrays = hashMapOf<String, ArrayList<String>>()

        // Copies the entries so that removing the switch and multi-valued groups below leaves
        // fieldViews untouched.
        val fieldViewsCopy = HashSet(fieldViews.entries)

        // An entry that has multiple values and also a switch view lands in both lists; it is
        // still removed only once from the plain set.
        val multipleValueFields = fieldViewsCopy.filter { it.value.multipleTypedValues.isNotEmpty() }
        val switches = fieldViewsCopy.filter { it.value.view is FieldSwitchWithTextView}
        fieldViewsCopy.removeAll(multipleValueFields)
        fieldViewsCopy.removeAll(switches)

        getStringValues(fieldViewsCopy, fieldValues)
        getStringValuesFromSwitches(switches, fieldValues)
        getArrayValues(multipleValueFields, fieldArrays)


        // A null objectId counts as -1, which means a new child that is posted; any other id is
        // updated through put.
        val objectId = this.objectId ?: -1
        if (objectId == -1) {
            kidsClubManager.saveNewChild(fieldValues, fieldArrays, ChildFormResponseHandler(
                CallbackType.REGISTRATION_POST_KID))
        } else {
            kidsClubManager.updateChild(objectId, fieldValues, fieldArrays,ChildFormResponseHandler(
                CallbackType.REGISTRATION_PUT_KID))
        }
    }

    private fun getArrayValues(multipleValueEntries: List<MutableMap.MutableEntry<String, FieldViewCreator.FieldView>>, fieldArrays: HashMap<String, ArrayList<String>>) {
        multipleValueEntries.forEach { entry ->
            val key = entry.key
            val listItems = entry.value.multipleTypedValues
            // Example: key "allergies" with values ["a", "b"] becomes
            // fieldArrays["kid[allergies][]"] = ["a", "b"].
            fieldArrays["kid[${key}][]"] = listItems
        }
    }

    private fun getStringValues(
        entrySet: MutableSet<MutableMap.MutableEntry<String, FieldViewCreator.FieldView>>,
        fieldValues: HashMap<String, String>
    ) {
        entrySet.forEach { entry ->
            val key = entry.key
            val value = entry.value.typedValue
            // Null or empty values are skipped, so such fields are left out of the request rather
            // than sent blank.
            if (!value.isNullOrEmpty()) {
                fieldValues["kid[${key}]"] = value
            }
        }
    }

    private fun getStringValuesFromSwitches(
        entrySet: List<MutableMap.MutableEntry<String, FieldViewCreator.FieldView>>,
        fieldValues: HashMap<String, String>
    ) {
        entrySet.forEach { entry ->
            val key = entry.key
            val value = entry.value.typedValue
            if (!value.isNullOrEmpty()) {
                fieldValues["kid[${key}]"] = value
            }
        }
    }

    override fun deleteButtonPressed() {
        view?.showLoadingDialog()
        kidsClubManager.deleteChild(objectId.toString(), ChildDeleteResponseHandler(
            CallbackType.REGISTRATION_DELETE_KID))
    }

    private fun getKidsForm() {
        view?.showLoadingDialog()
        val params = hashMapOf<String, String>()


        // An objectId of -1 sends no id, so the form is fetched for a new child.
        if (objectId == null || objectId != -1) {
            params["id"] = objectId.toString()
        }
        kidsClubManager.getKidsRegistrationForm(params, ChildFormResponseHandler(CallbackType.REGISTRATION_GET_KIDS_FORM))
    }

    fun navigateToOverview() {
        view?.hideLoadingDialog()
        view?.navigateTo(R.id.action_childFragment_to_overviewFragment)
    }

    private inner class ChildFormResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<RegistrationFormRestResponse>(requestType, view) {
        override fun handleSuccess(response: RegistrationFormRestResponse): Boolean {
            // One handler class serves the form load, the post and the put; callbackType picks the
            // reaction.
            when (callbackType) {
                CallbackType.REGISTRATION_GET_KIDS_FORM -> {
                    createFields(response.fields)
                }
                CallbackType.REGISTRATION_POST_KID, CallbackType.REGISTRATION_PUT_KID, CallbackType.REGISTRATION_DELETE_KID -> {
                    navigateToOverview()
                }
                else -> {
                    view?.hideLoadingDialog()
                }
            }
            return true
        }

        override fun onError(
            response: RegistrationFormRestResponse,
            customErrorType: ResponseCallback.CustomErrorType
        ) {
            // Does not call super.onError; the form fields are refreshed from the error response's
            // fields instead.
            updateFields(response.fields)
        }
    }

    private inner class ChildDeleteResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(requestType, view) {
        /**
         * Uses BaseRestResponse because the delete result carries no form fields.
         */
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            if (callbackType == CallbackType.REGISTRATION_DELETE_KID) {
                navigateToOverview()
            } else view?.hideLoadingDialog()
            return true
        }
    }


}
