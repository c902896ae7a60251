/*
 * Maps an InterestsGroup, including whether the user picked it, to a row keyed by id and back.
 * Because id is the primary key, there is at most one row per group.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.InterestsGroup
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored interest group with the user's choice (checked).
 */
open class InterestsGroupRealm(
    @PrimaryKey
    var id: Long = 0,
    var title: String? = null,
    var hexColor: String? = null,
    var checked: Boolean = false
) : RealmObject(), RealmPersistable<InterestsGroup, InterestsGroupRealm> {

    /**
     * Unlike HotelRealm, checked is copied in both directions here.
     */
    override fun detachRealmInstance() = InterestsGroup(id, title, hexColor, checked)

    override fun createRealmInstance(referenceObject: InterestsGroup) = apply {
        id = referenceObject.id
        title = referenceObject.title
        hexColor = referenceObject.hexColor
        checked = referenceObject.checked
    }
}
