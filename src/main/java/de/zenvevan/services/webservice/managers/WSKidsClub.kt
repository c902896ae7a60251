package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * The kids club registration under v3/kids_club: the consent, and the guardians' and kids'
 * forms (one path segment, WSConstants.API_GUARDIANS or API_KIDS, for each).
 */
class WSKidsClub : BaseWS() {

    /** GET v3/kids_club/consent: the registration with its texts, guardians and kids. */
    fun getConsent(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.REGISTRATION_GET_CONSENT_FORM, KidsConsentRestResponse::class.java, restCallback,
            path(WSConstants.API_CONSENT))
    }

    /** POST v3/kids_club/consent: responsibilities, gdpr, gdpr_kids (1/0). */
    fun postConsent(body: Map<String, String>, restCallback: RestCallback) {
        // Each map entry becomes one parameter. Map order decides the parameter order.
        send(Request.Method.POST, CallbackType.REGISTRATION_POST_CONSENT_FORM, KidsConsentRestResponse::class.java, restCallback,
            path(WSConstants.API_CONSENT), body.map { PostObject(it.key, "", it.value) })
    }

    /** DELETE v3/kids_club/consent: the consents are withdrawn. */
    fun deleteConsent(restCallback: RestCallback) {
        send(Request.Method.DELETE, CallbackType.REGISTRATION_DELETE_CONSENT_FORM, BaseRestResponse::class.java, restCallback,
            path(WSConstants.API_CONSENT))
    }

    /**
     * GET v3/kids_club/<objects>/new, or v3/kids_club/<objects>/<id>/edit when params hold an
     * "id" (the form filled with that object's values).
     */
    fun getForm(objects: String, params: Map<String, String>, callbackType: CallbackType, restCallback: RestCallback) {
        // Only the "id" entry of params is read; any other entry is ignored and not sent.
        val id = params["id"]
        send(Request.Method.GET, callbackType, RegistrationFormRestResponse::class.java, restCallback,
            if (id == null) path(objects, WSConstants.API_NEW) else path(objects, id, WSConstants.API_EDIT))
    }

    /**
     * POST v3/kids_club/<objects> (objectId null) or PUT v3/kids_club/<objects>/<objectId>: the
     * form's values (e.g. guardian[first_name]); each array value is sent under its name.
     */
    fun saveForm(objects: String, objectId: Int?, fieldValues: Map<String, String>, fieldArrays: Map<String, List<String>>,
                 callbackType: CallbackType, restCallback: RestCallback) {
        // A null objectId means a new object, sent as POST to the collection. Any other id updates
        // that object with PUT.
        val method = if (objectId == null) Request.Method.POST else Request.Method.PUT
        // Keep this in step with the method above: POST goes to <objects> and PUT goes to
        // <objects>/<objectId>.
        val segments = if (objectId == null) path(objects) else path(objects, objectId.toString())
        send(method, callbackType, RegistrationFormRestResponse::class.java, restCallback, segments, formParams(fieldValues, fieldArrays))
    }

    /** DELETE v3/kids_club/<objects>/<id>. */
    fun delete(objects: String, id: String, callbackType: CallbackType, restCallback: RestCallback) {
        // id is used as a raw path segment. The answer is read only for its status and message.
        send(Request.Method.DELETE, callbackType, BaseRestResponse::class.java, restCallback, path(objects, id))
    }

    /**
     * Every kids club path starts with v3/kids_club; callers pass only the segments that follow.
     */
    private fun path(vararg segments: String): List<String> =
        listOf(WSConstants.API_V3, WSConstants.API_KIDS_CLUB) + segments

    /**
     * Kept in the companion object so that WSGuestJourney can build stay forms the same way
     * without an instance.
     */
    companion object {
        /** A form's values as request parameters, array values repeated under their name. */
        fun formParams(fieldValues: Map<String, String>, fieldArrays: Map<String, List<String>>): List<PostObject> =
            fieldValues.map { PostObject(it.key, "", it.value) } +
                fieldArrays.flatMap { entry -> entry.value.map { PostObject(entry.key, "", it) } }
    }
}
