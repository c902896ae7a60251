/*
 * Serializable form field that Gson fills from the "id" key into fieldId, carrying its own nested
 * Availability; hasErrors reports whether any error message is present.
 */
package de.zenvevan.data.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Field : Serializable {
    var availability: Availability? = null

    var disabled: Boolean? = null

    @SerializedName("id")
    lateinit var fieldId: String

    var hint: String? = null

    var label: String? = null

    var mandatory: Boolean = false

    var value: Any? = null

    var placeholder: String? = null

    var semanticType: String? = null

    lateinit var type: String

    var errors: ArrayList<String>? = ArrayList()

    var suggestions: ArrayList<String>? = ArrayList()

    var alternatives: ArrayList<FieldAlternative>? = ArrayList()

    var options: ArrayList<FieldOption>? = ArrayList()

    /**
     * True only when errors is non-null and holds at least one entry; null and empty both give
     * false.
     */
    fun hasErrors(): Boolean {
        return !errors.isNullOrEmpty()
    }
}
