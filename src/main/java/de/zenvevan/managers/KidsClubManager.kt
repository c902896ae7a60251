/*
 * Sends the kids club registration requests for consent, guardians and kids. Each call builds a
 * new WSKidsClub and wraps the caller's callback in a RestCallback. Guardians and kids go through
 * the same getForm, saveForm and delete calls, told apart only by their API path and CallbackType.
 * The clear methods each drop the cached answer stored under one CallbackType in VolleyManager.
 */
package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.managers.WSKidsClub
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The user's kids club registration: consent, guardians and kids. The forms' GET answers are
 * cached per request type, so each screen drops its cached answer before loading.
 */
class KidsClubManager {

    /**
     * Drops the cached consent form answer, so the next getConsent asks the server.
     */
    fun clearConsentCache() = VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_CONSENT_FORM)

    /**
     * Drops the guardian form answer cached under its CallbackType, ahead of
     * getGuardiansRegistrationForm.
     */
    fun clearGuardianCache() = VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_GUARDIANS_FORM)

    /**
     * Drops the kid form answer cached under its CallbackType, ahead of getKidsRegistrationForm.
     */
    fun clearChildCache() = VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_KIDS_FORM)

    /** The stay form's cached answer (the stay form belongs to the registration). */
    fun clearRegistrationFormCache() = VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_STAYS_FORM)

    /** REGISTRATION_GET_CONSENT_FORM */
    fun getConsent(responseCallback: ResponseCallback<*>) {
        // The caller's callback gets the answer through a new RestCallback.
        WSKidsClub().getConsent(RestCallback(responseCallback))
    }

    /** REGISTRATION_POST_CONSENT_FORM */
    fun postConsent(body: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        // The body is sent as given; unlike the guardian and kid saves, it has no array fields.
        WSKidsClub().postConsent(body, RestCallback(responseCallback))
    }

    /** REGISTRATION_DELETE_CONSENT_FORM */
    fun deleteConsent(responseCallback: ResponseCallback<*>) {
        // Needs no id, unlike deleteGuardian and deleteChild.
        WSKidsClub().deleteConsent(RestCallback(responseCallback))
    }

    /** REGISTRATION_GET_GUARDIANS_FORM: the new guardian's form, or the one of params["id"]. */
    fun getGuardiansRegistrationForm(params: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        // The path API_GUARDIANS and this CallbackType select the guardian form;
        // getKidsRegistrationForm uses the same getForm with API_KIDS.
        WSKidsClub().getForm(WSConstants.API_GUARDIANS, params, CallbackType.REGISTRATION_GET_GUARDIANS_FORM, RestCallback(responseCallback))
    }

    /** REGISTRATION_POST_GUARDIAN */
    fun saveNewGuardian(fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        // A null object id means a new guardian; updateGuardian passes its id to the same
        // saveForm.
        WSKidsClub().saveForm(WSConstants.API_GUARDIANS, null, fieldValues, fieldArrays, CallbackType.REGISTRATION_POST_GUARDIAN, RestCallback(responseCallback))
    }

    /** REGISTRATION_PUT_GUARDIAN */
    fun updateGuardian(objectId: Int, fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        // Same saveForm as saveNewGuardian, with the guardian's objectId and the PUT type.
        WSKidsClub().saveForm(WSConstants.API_GUARDIANS, objectId, fieldValues, fieldArrays, CallbackType.REGISTRATION_PUT_GUARDIAN, RestCallback(responseCallback))
    }

    /** REGISTRATION_DELETE_GUARDIAN */
    fun deleteGuardian(id: String, responseCallback: ResponseCallback<*>) {
        // Deletes the guardian of that id under API_GUARDIANS.
        WSKidsClub().delete(WSConstants.API_GUARDIANS, id, CallbackType.REGISTRATION_DELETE_GUARDIAN, RestCallback(responseCallback))
    }

    /** REGISTRATION_GET_KIDS_FORM: the new kid's form, or the one of params["id"]. */
    fun getKidsRegistrationForm(params: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        // Same getForm as the guardian form, with the API_KIDS path and the kids CallbackType.
        WSKidsClub().getForm(WSConstants.API_KIDS, params, CallbackType.REGISTRATION_GET_KIDS_FORM, RestCallback(responseCallback))
    }

    /** REGISTRATION_POST_KID */
    fun saveNewChild(fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        // A null object id means a new kid; updateChild passes its id to the same saveForm.
        WSKidsClub().saveForm(WSConstants.API_KIDS, null, fieldValues, fieldArrays, CallbackType.REGISTRATION_POST_KID, RestCallback(responseCallback))
    }

    /** REGISTRATION_PUT_KID */
    fun updateChild(objectId: Int, fieldValues: HashMap<String, String>, fieldArrays: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<*>) {
        // Same saveForm as saveNewChild, with the kid's objectId and the PUT type.
        WSKidsClub().saveForm(WSConstants.API_KIDS, objectId, fieldValues, fieldArrays, CallbackType.REGISTRATION_PUT_KID, RestCallback(responseCallback))
    }

    /** REGISTRATION_DELETE_KID */
    fun deleteChild(id: String, responseCallback: ResponseCallback<*>) {
        // Deletes the kid of that id under API_KIDS.
        WSKidsClub().delete(WSConstants.API_KIDS, id, CallbackType.REGISTRATION_DELETE_KID, RestCallback(responseCallback))
    }
}
