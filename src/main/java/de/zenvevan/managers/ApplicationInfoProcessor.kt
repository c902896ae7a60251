/*
 * Handles an application info web response by copying its brand, check-in, startup login, imprint
 * URL and image fields into an ApplicationInfo and saving that through DBApplicationInfo.
 */
package de.zenvevan.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

class ApplicationInfoProcessor : GsonVolleyRequest.RequestProcessor<ApplicationInfoRestResponse> {

    override fun processData(response: ApplicationInfoRestResponse) {
        // The fields are passed by position, so their order must match the ApplicationInfo
        // constructor's parameters.
        val applicationInfo = ApplicationInfo(
            response.brandName,
            response.brandSlug,
            response.showBrandInfo,
            response.autocheckin,
            response.showConventionLoginAtStartup,
            response.imprintUrl,
            response.images
        )
        DBApplicationInfo().save(applicationInfo)
    }
}
