/*
 * Converts an Activity to a stored row and back. createRealmInstance copies the lookup columns out
 * of the activity, then writes the whole activity as JSON and its availability as a separate JSON
 * column, both with VolleyManager's Gson. detachRealmInstance parses the activity first and then
 * sets its availability from the second column.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.services.webservice.volley.VolleyManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored form of an activity: the columns it is looked up by (id, series, times in epoch ms,
 * interest groups) and the activity itself in its JSON form; its last availability beside it.
 */
open class ActivityRealm(
    @PrimaryKey
    var id: Long = 0,
    var baseId: String? = null,
    var start: Long? = null,
    var end: Long? = null,
    var interestGroupIds: RealmList<Long> = RealmList(),
    var json: String? = null,
    var availabilityJson: String? = null
) : RealmObject(), RealmPersistable<Activity, ActivityRealm> {

    override fun detachRealmInstance(): Activity {
        val gson = VolleyManager.gson()
        val activity = gson.fromJson(json, Activity::class.java)
        // This runs after the activity JSON is parsed, so the separate column replaces any
        // availability the activity JSON produced; a null column leaves the availability null.
        activity.availability = availabilityJson?.let { gson.fromJson(it, Availability::class.java) }
        return activity
    }

    override fun createRealmInstance(referenceObject: Activity): ActivityRealm = apply {
        val gson = VolleyManager.gson()
        id = referenceObject.id
        baseId = referenceObject.baseId
        // The times are stored as plain numbers so that queries on START can compare them. A
        // missing time stays null.
        start = referenceObject.start?.millis
        end = referenceObject.end?.millis
        // A new list is built on every call, so a null interestGroupIds is stored as an empty list
        // rather than null.
        interestGroupIds = RealmList<Long>().apply { referenceObject.interestGroupIds?.let { addAll(it) } }
        json = gson.toJson(referenceObject)
        availabilityJson = referenceObject.availability?.let { gson.toJson(it) }
    }

    /**
     * These are the field names used in queries on this class. Each one must match the name of the
     * property it refers to.
     */
    companion object {
        const val ID = "id"
        const val BASE_ID = "baseId"
        const val START = "start"
        const val INTEREST_GROUP_IDS = "interestGroupIds"
    }
}
