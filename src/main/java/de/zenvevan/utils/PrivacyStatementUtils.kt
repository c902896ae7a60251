package de.zenvevan.utils

import de.zenvevan.utils.brandConfig.BrandsConfig

/**
 * Links to the privacy statement's sections (on the brand's server).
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
    fun createPrivacyFormattedLink(privacyAnchor: PrivacyAnchor): String =
        "${BrandsConfig.BASE_URL}privacy#${privacyAnchor.anchor}"
}
