package de.zenvevan.data.kidsClub

import java.io.Serializable

/**
 * The user's kids club registration (JSON kids_club): when each consent was given (null: not
 * given), the stay's dates, the screen's texts and the registered guardians and kids.
 */
class KidsClub : Serializable {
    /**
     * The consent times are kept as strings, and null means the consent was not given. No date
     * parsing happens here.
     */
    var responsibilitiesConsentedAt: String? = null
    var gdprConsentedAt: String? = null
    var gdprKidsConsentedAt: String? = null
    var responsibilitiesUrl: String? = null
    var startsOn: String? = null
    var endsOn: String? = null
    var texts: KidsOverviewTexts? = null
    /**
     * Kids and guardians share one type, and either list may be null.
     */
    var kids: ArrayList<KidsRegistrationObject>? = null
    var guardians: ArrayList<KidsRegistrationObject>? = null
}
