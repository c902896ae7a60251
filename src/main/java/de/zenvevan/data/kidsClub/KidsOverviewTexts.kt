/*
 * One nullable String per text of the kids club overview; each field starts as null, so a text the
 * answer leaves out stays null and the screen must allow for that.
 */
package de.zenvevan.data.kidsClub

import java.io.Serializable

/**
 * The kids club overview's texts, as the server words them.
 */
class KidsOverviewTexts : Serializable {
    var headline: String? = null
    var guardianHeadline: String? = null
    var kidHeadline: String? = null
    var addGuardian: String? = null
    var addKid: String? = null
    var stayLabel: String? = null
    var responsibilitiesLabel: String? = null
    var gdprLabel: String? = null
    var gdprKidsLabel: String? = null
    var gdprInfo: String? = null
    var deleteConsentLabel: String? = null
    var deleteConsentInfo: String? = null
    var deleteLabel: String? = null
}
