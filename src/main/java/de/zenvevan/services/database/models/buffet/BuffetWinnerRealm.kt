/*
 * Maps a BuffetWinner to a row keyed by id and back. Because id is the primary key, there is at
 * most one stored winner per id.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm implementation of [BuffetWinner], keyed by the match id (one vote per match).
 */
open class BuffetWinnerRealm(
    @PrimaryKey var id: String = "",
    var winnerId: String = "",
    var superlike: Boolean? = false
) : RealmPersistable<BuffetWinner, BuffetWinnerRealm>, RealmObject() {

    /**
     * superlike can be null. Its false default only holds for rows that were not filled by
     * createRealmInstance.
     */
    override fun detachRealmInstance() = BuffetWinner(id, winnerId, superlike)

    override fun createRealmInstance(referenceObject: BuffetWinner) = apply {
        id = referenceObject.id
        winnerId = referenceObject.winnerId
        superlike = referenceObject.superlike
    }
}
