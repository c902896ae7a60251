package de.zenvevan.data.kidsClub

import java.io.Serializable

/**
 * A registered guardian or kid as the overview lists it.
 */
class KidsRegistrationObject(var id: Long = 0, var name: String? = null) : Serializable
