package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field

/**
 * A registration form's fields (with their errors when the posted values were refused).
 */
class RegistrationFormRestResponse : BaseRestResponse() {
    // Gson leaves a field it does not find as it is, but bypasses constructors for classes
    // without a no-arg one; this class has one, so an answer without "fields" keeps the empty list.
    var fields: List<Field> = ArrayList()
}
