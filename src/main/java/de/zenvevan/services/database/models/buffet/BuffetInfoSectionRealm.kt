/*
 * Maps one buffet info section (a title, a description and a list of traits) to a row and back.
 * The row has no primary key and sits in BuffetConfigRealm's infoSections.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetInfoSection
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm implementation of [BuffetInfoSection].
 */
open class BuffetInfoSectionRealm(
    var title: String? = null,
    var description: String? = null,
    var traits: RealmList<BuffetTraitRealm> = RealmList()
) : RealmPersistable<BuffetInfoSection, BuffetInfoSectionRealm>, RealmObject() {

    override fun detachRealmInstance() = BuffetInfoSection(title, description, traits.detachRealmList())

    override fun createRealmInstance(referenceObject: BuffetInfoSection) = apply {
        title = referenceObject.title
        description = referenceObject.description
        // The trait rows are rebuilt through BuffetTraitRealm and replace the previous list.
        traits = referenceObject.traits.convertToRealmList(BuffetTraitRealm::class.java)
    }
}
