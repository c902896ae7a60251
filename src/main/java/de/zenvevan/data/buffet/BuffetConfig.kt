/*
 * Holds the buffet screen's settings as mutable, mostly nullable properties. Equality, hashing and
 * the text form are written out by hand, and each covers all seven properties in declaration
 * order. Two configs are equal only when every property matches, and the info sections lists must
 * match element by element.
 */
package de.zenvevan.data.buffet

data class BuffetConfig(
    var startPageHtml: String? = null,

    var nextOccurrence: String? = null,

    var rankingId: Long? = null,

    var finishedText: String? = null,

    var alreadyFinishedText: String? = null,

    /**
     * if a user is able to vote
     */
    var votableByUser: Boolean? = false,

    var infoSections: ArrayList<BuffetInfoSection> = ArrayList()
) {

    /**
     * A null property matches only null, so a votableByUser of null is not equal to one of false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuffetConfig) return false

        if (startPageHtml != other.startPageHtml) return false
        if (nextOccurrence != other.nextOccurrence) return false
        if (rankingId != other.rankingId) return false
        if (finishedText != other.finishedText) return false
        if (alreadyFinishedText != other.alreadyFinishedText) return false
        if (votableByUser != other.votableByUser) return false
        if (infoSections != other.infoSections) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startPageHtml?.hashCode() ?: 0
        result = 31 * result + (nextOccurrence?.hashCode() ?: 0)
        result = 31 * result + (rankingId?.hashCode() ?: 0)
        result = 31 * result + (finishedText?.hashCode() ?: 0)
        result = 31 * result + (alreadyFinishedText?.hashCode() ?: 0)
        result = 31 * result + (votableByUser?.hashCode() ?: 0)
        // An empty list hashes to 1, so a config with every nullable property null and no sections
        // hashes to 1, because each earlier step stays at 31 * 0 + 0.
        result = 31 * result + infoSections.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuffetConfig(startPageHtml=$startPageHtml, nextOccurrence=$nextOccurrence, rankingId=$rankingId, finishedText=$finishedText, alreadyFinishedText=$alreadyFinishedText, votableByUser=$votableByUser, infoSections=$infoSections)"
    }
}
