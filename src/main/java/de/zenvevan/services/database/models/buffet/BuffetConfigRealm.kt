/*
 * Maps a BuffetConfig, with its nested info sections, to a stored row and back. The sections go
 * through convertToRealmList and detachRealmList with BuffetInfoSectionRealm as the row class, and
 * those rows handle their own traits the same way. Saving a config therefore rebuilds the whole
 * tree below it.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm implementation of [BuffetConfig] (one stored config at a time, see DBBuffet.saveConfig).
 */
open class BuffetConfigRealm(
    var startPageHtml: String? = null,
    var nextOccurrence: String? = null,
    var rankingId: Long? = null,
    var finishedText: String? = null,
    var alreadyFinishedText: String? = null,
    var votableByUser: Boolean? = false,
    var infoSections: RealmList<BuffetInfoSectionRealm> = RealmList()
) : RealmPersistable<BuffetConfig, BuffetConfigRealm>, RealmObject() {

    /**
     * The arguments are positional, so their order must match the BuffetConfig constructor.
     */
    override fun detachRealmInstance() = BuffetConfig(
        startPageHtml, nextOccurrence, rankingId, finishedText, alreadyFinishedText, votableByUser,
        infoSections.detachRealmList()
    )

    override fun createRealmInstance(referenceObject: BuffetConfig) = apply {
        startPageHtml = referenceObject.startPageHtml
        nextOccurrence = referenceObject.nextOccurrence
        rankingId = referenceObject.rankingId
        finishedText = referenceObject.finishedText
        alreadyFinishedText = referenceObject.alreadyFinishedText
        // votableByUser is nullable. Its false default only applies to a row built without calling
        // this method.
        votableByUser = referenceObject.votableByUser
        // The list is replaced, not merged, so sections missing from referenceObject are gone from
        // this instance.
        infoSections = referenceObject.infoSections.convertToRealmList(BuffetInfoSectionRealm::class.java)
    }
}
