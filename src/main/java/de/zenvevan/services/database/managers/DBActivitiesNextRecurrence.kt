package de.zenvevan.services.database.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.models.ActivityRealm
import io.realm.Realm
import io.realm.Sort

/**
 * Finds the activity a deep link or reminder names: the stored one with that id, or, when the
 * programme no longer has it (a past occurrence), the next occurrence of its series (base id).
 */
class DBActivitiesNextRecurrence {

    fun getRecurrentActivityIfNecessary(activityId: Long, baseId: String): Activity? {
        // A stored activity is returned as is, even when it lies in the past.
        DBActivities().loadActivityById(activityId)?.let { return it }
        // Only the id is read here. The full activity is loaded afterwards so that its favourite
        // flag is set.
        val nextId = Realm.getDefaultInstance().use { realm ->
            realm.where(ActivityRealm::class.java)
                .equalTo(ActivityRealm.BASE_ID, baseId)
                .greaterThan(ActivityRealm.START, System.currentTimeMillis())
                .sort(ActivityRealm.START, Sort.ASCENDING)
                .findFirst()?.id
        } ?: return null
        return DBActivities().loadActivityById(nextId)
    }
}
