package de.zenvevan.data.booking

import java.io.Serializable

/**
 * One choice of a form field with options; [typedOption] marks a value the guest typed in.
 */
class FieldOption(
        var id: String = "",
        var label: String? = null,
        var selected: Boolean = false,
        var typedOption: Boolean = false
) : Serializable
