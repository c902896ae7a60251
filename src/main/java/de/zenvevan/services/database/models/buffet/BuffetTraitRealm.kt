/*
 * Copies a buffet trait's image and title into a row without a primary key and back. These rows
 * are the leaves of the info-section and item trait lists.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject

/**
 * Realm implementation of [BuffetTrait].
 */
open class BuffetTraitRealm(
    var image: String? = null,
    var title: String? = null
) : RealmPersistable<BuffetTrait, BuffetTraitRealm>, RealmObject() {

    override fun detachRealmInstance() = BuffetTrait(image, title)

    override fun createRealmInstance(referenceObject: BuffetTrait) = apply {
        image = referenceObject.image
        title = referenceObject.title
    }
}
