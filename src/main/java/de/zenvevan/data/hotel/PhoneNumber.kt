package de.zenvevan.data.hotel

import java.io.Serializable

/**
 * A phone number with the title it is called under (a hotel's numbers, a content's phone).
 */
class PhoneNumber(var title: String? = null, var number: String? = null) : Serializable {
    /**
     * Use this for a number without a title, and title stays null.
     */
    constructor(number: String) : this(null, number)
}
