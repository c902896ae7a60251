/*
 * Maps a BuffetMatch to a row keyed by the match id and back. The row holds the match's two items
 * as nested BuffetItemRealm rows and records whether the user has voted.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetItem
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm implementation of [BuffetMatch], keyed by the match id.
 */
open class BuffetMatchRealm(
    @PrimaryKey var id: Long = 0,
    var item1: BuffetItemRealm? = null,
    var item2: BuffetItemRealm? = null,
    var voted: Boolean = false
) : RealmPersistable<BuffetMatch, BuffetMatchRealm>, RealmObject() {

    /**
     * A missing item stays null in both directions.
     */
    override fun detachRealmInstance() = BuffetMatch(id, item1?.detachRealmInstance(), item2?.detachRealmInstance(), voted)

    override fun createRealmInstance(referenceObject: BuffetMatch) = apply {
        id = referenceObject.id
        item1 = referenceObject.item1?.let { realmItem(it) }
        item2 = referenceObject.item2?.let { realmItem(it) }
        voted = referenceObject.voted
    }

    /**
     * Always creates a new BuffetItemRealm, so each side of each match gets its own item row.
     */
    private fun realmItem(item: BuffetItem) = BuffetItemRealm().createRealmInstance(item)
}
