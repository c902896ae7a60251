package de.zenvevan.services.webservice.response

import de.zenvevan.data.ImageSet

/**
 * REST response holding the brand and application info.
 */
class ApplicationInfoRestResponse(
    var brandName: String? = null,
    var brandSlug: String? = null,
    var showBrandInfo: Boolean = false,
    var autocheckin: String? = null,
    var showConventionLoginAtStartup: Boolean = false,
    var imprintUrl: String? = null,
    var images: ArrayList<ImageSet>? = null
) : BaseRestResponse()
