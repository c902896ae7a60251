/*
 * Requests the stay registration form and sends back its filled values, both through the inherited
 * send with RegistrationFormRestResponse as the answer class, so a refused post can return the
 * same fields with their errors.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse

/**
 * The user's stays (v3/stays).
 */
class WSGuestJourney : BaseWS() {

    /** GET v3/stays/new: the stay form. */
    fun getStayForm(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.REGISTRATION_GET_STAYS_FORM, RegistrationFormRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_STAYS, WSConstants.API_NEW))
    }

    /** POST v3/stays: the stay form's values (stay[arrival], ...). */
    fun postStay(fieldValues: Map<String, String>, fieldArrays: Map<String, List<String>>, restCallback: RestCallback) {
        // Values are encoded by the kids club helper, so a list of two values under one name
        // becomes two parameters with that name.
        send(Request.Method.POST, CallbackType.REGISTRATION_POST_STAYS, RegistrationFormRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_STAYS), WSKidsClub.formParams(fieldValues, fieldArrays))
    }
}
