package de.zenvevan.services.database.managers

import de.zenvevan.data.InterestsGroup
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.ActivityRealm
import de.zenvevan.services.database.models.InterestsGroupRealm
import io.realm.Realm

/**
 * The stored interest groups and which of them the user checked.
 */
class DBInterests {

    /**
     * Stores the server's groups; a group kept from before keeps its checked state, a group the
     * server no longer sends is removed.
     */
    fun saveInterests(groups: List<InterestsGroup>) {
        Realm.getDefaultInstance().useTransaction { realm ->
            val checkedIds = realm.where(InterestsGroupRealm::class.java).equalTo(CHECKED, true).findAll().map { it.id }.toSet()
            realm.delete(InterestsGroupRealm::class.java)
            groups.forEach { group ->
                group.checked = group.id in checkedIds
                realm.insertOrUpdate(InterestsGroupRealm().createRealmInstance(group))
            }
        }
    }

    /**
     * The groups that at least one stored activity belongs to, in the server's order.
     */
    fun loadNonEmptyInterestGroups(): ArrayList<InterestsGroup> = Realm.getDefaultInstance().use { realm ->
        val usedIds = realm.where(ActivityRealm::class.java).findAll().flatMap { it.interestGroupIds }.toSet()
        ArrayList(realm.where(InterestsGroupRealm::class.java).findAll()
            .filter { it.id in usedIds }
            .map { it.detachRealmInstance() })
    }

    fun hasCheckedGroup(): Boolean = Realm.getDefaultInstance().use { realm ->
        realm.where(InterestsGroupRealm::class.java).equalTo(CHECKED, true).count() > 0
    }

    /**
     * Flips the checked state of the stored group with that id.
     */
    fun toggleChecked(groupId: Long) {
        // An unknown id changes nothing.
        Realm.getDefaultInstance().useTransaction { realm ->
            realm.where(InterestsGroupRealm::class.java).equalTo("id", groupId).findFirst()?.let { it.checked = !it.checked }
        }
    }

    private companion object {
        const val CHECKED = "checked"
    }
}
