package de.zenvevan.services.webservice.response

import de.zenvevan.data.kidsClub.KidsClub

/**
 * The kids club registration; a refused consent carries one message per missing part.
 */
class KidsConsentRestResponse(
    var kidsClub: KidsClub? = null,
    var messages: ArrayList<String>? = null
) : BaseRestResponse()
