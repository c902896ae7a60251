/*
 * Serializable alternative value with a selected flag and a state that the source-retained
 * StateType limits to the companion constants, defaulting to UNKNOWN_TYPE.
 */
package de.zenvevan.data.booking

import androidx.annotation.StringDef
import java.io.Serializable

data class FieldAlternative(
        var value: String = "",
        var selected: Boolean = false,
        @StateType var state: String = UNKNOWN_TYPE
) : Serializable {
    @StringDef(AVAILABLE_TYPE, UNAVAILABLE_TYPE, UNKNOWN_TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class StateType

    companion object {
        const val UNKNOWN_TYPE: String = ""
        const val AVAILABLE_TYPE: String = "available"
        const val UNAVAILABLE_TYPE: String = "unavailable"
    }
}
