/*
 * Maps a BuffetItem, with its images and traits, to a row and back, converting the two lists
 * through ImageSetRealm and BuffetTraitRealm. id is a plain field, not a primary key, so several
 * rows can hold the same item; BuffetMatchRealm builds one for each side of a match.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetItem
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.ImageSetRealm
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm implementation of [BuffetItem].
 */
open class BuffetItemRealm(
    var id: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var images: RealmList<ImageSetRealm> = RealmList(),
    var traits: RealmList<BuffetTraitRealm> = RealmList()
) : RealmPersistable<BuffetItem, BuffetItemRealm>, RealmObject() {

    override fun detachRealmInstance() = BuffetItem(id, title, description, images.detachRealmList(), traits.detachRealmList())

    override fun createRealmInstance(referenceObject: BuffetItem) = apply {
        id = referenceObject.id
        title = referenceObject.title
        description = referenceObject.description
        // Each call builds new image and trait rows; rows that are already stored are not reused.
        images = referenceObject.images.convertToRealmList(ImageSetRealm::class.java)
        traits = referenceObject.traits.convertToRealmList(BuffetTraitRealm::class.java)
    }
}
