package de.zenvevan.utils

import de.zenvevan.managers.HotelManager
import de.zenvevan.utils.brandConfig.BrandsConfig

/**
 * Links to the privacy statement's sections: the checked hotel's privacy statement (the brand's
 * server's when the hotel names none).
 */
object PrivacyStatementUtils {
    enum class PrivacyAnchor(val anchor: String) {
        PINBOARD("pinboard"),
        BOOKING("booking")
    }

    /**
     * The privacy statement's address at the section of that anchor.
     */
    @JvmStatic
    fun createPrivacyFormattedLink(privacyAnchor: PrivacyAnchor): String {
        // An empty URL counts as none.
        val url = HotelManager.getCheckedHotel()?.privacyStatementUrl?.takeIf { it.isNotEmpty() }
            ?: "${BrandsConfig.BASE_URL}privacy"
        // Any existing fragment is dropped. Example: "...privacy#old" with BOOKING gives
        // "...privacy#booking".
        return "${url.substringBefore('#')}#${privacyAnchor.anchor}"
    }
}
