/*
 * A Realm store for the activity programme, its availabilities and its favourite marks. Writes go
 * through useTransaction, which runs one transaction and then closes the instance; reads go
 * through read, which closes the instance after the block. Rows are detached into plain Activity
 * objects before the Realm closes, and markFavorites or getFavoriteActivities sets isFavorite from
 * the favourite tables. The Async methods load on the calling thread, run the callback's
 * processData, then post the response to the main thread.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.ActivityRealm
import de.zenvevan.services.database.models.InterestsGroupRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.utils.UtilsDate
import io.realm.Realm
import io.realm.Sort

/**
 * The stored programme: the activities of the last answer, marked as favourites from the stored
 * favourites. Every call opens and closes its own Realm instance.
 */
class DBActivities {

    /**
     * Whatever the block returns must already be detached, because managed objects cannot be used
     * after the Realm is closed.
     */
    private fun <T> read(block: (Realm) -> T): T = Realm.getDefaultInstance().use(block)

    /**
     * Replaces the stored programme with these activities.
     */
    fun saveActivities(activities: List<Activity>) {
        // The delete and the inserts share one transaction, so the old programme is never removed
        // without the new one also being written.
        Realm.getDefaultInstance().useTransaction { realm ->
            realm.delete(ActivityRealm::class.java)
            activities.forEach { realm.insertOrUpdate(ActivityRealm().createRealmInstance(it)) }
        }
    }

    /**
     * insertOrUpdate overwrites the stored row with the same primary key and leaves the other
     * activities untouched.
     */
    fun updateActivity(activity: Activity) {
        Realm.getDefaultInstance().useTransaction { realm ->
            realm.insertOrUpdate(ActivityRealm().createRealmInstance(activity))
        }
    }

    /**
     * Stores each availability beside the activity whose id is its messageId.
     */
    fun saveAvailabilities(availabilities: List<Availability>) {
        Realm.getDefaultInstance().useTransaction { realm ->
            for (availability in availabilities) {
                // An availability without a messageId, or for an activity that is not stored, is
                // skipped.
                val id = availability.messageId ?: continue
                val row = realm.where(ActivityRealm::class.java).equalTo(ActivityRealm.ID, id).findFirst() ?: continue
                // Kept as a JSON string on the activity's row.
                row.availabilityJson = de.zenvevan.services.webservice.volley.VolleyManager.gson().toJson(availability)
            }
        }
    }

    fun deleteAllActivities() {
        Realm.getDefaultInstance().useTransaction { realm -> realm.delete(ActivityRealm::class.java) }
    }

    /**
     * The stored activities of the checked interest groups (all when none is checked), by start.
     */
    fun loadActivitiesFiltered(): ArrayList<Activity> = read { realm ->
        val checkedGroups = realm.where(InterestsGroupRealm::class.java).equalTo("checked", true).findAll().map { it.id }
        var query = realm.where(ActivityRealm::class.java)
        // With no checked group, the query stays unfiltered, so every stored activity is returned.
        if (checkedGroups.isNotEmpty()) {
            query = query.`in`(ActivityRealm.INTEREST_GROUP_IDS, checkedGroups.toTypedArray())
        }
        markFavorites(query.sort(ActivityRealm.START, Sort.ASCENDING).findAll().map { it.detachRealmInstance() })
    }

    fun loadActivitiesAsync(callback: DataBaseCallback<ActivityRestResponse>) {
        val response = ActivityRestResponse()
        response.filteredActivities = loadActivitiesFiltered()
        callback.processData(response)
        callback.deliverResponseOnMainThread(response)
    }

    /**
     * The favourites that take place today (hotel time).
     */
    fun loadTodayFavoriteActivitiesAsync(callback: DataBaseCallback<ActivityRestResponse>) {
        // The hotel's current time and each start are both reduced to the start of their day by
        // UtilsDate.getStartOfDay and compared for equality; an activity without a start is left
        // out.
        val today = UtilsDate.getStartOfDay(UtilsDate.getNowDateInHotelTimeZone())
        val response = ActivityRestResponse()
        response.filteredActivities = ArrayList(getFavoriteActivities().filter { activity ->
            activity.start?.let { UtilsDate.getStartOfDay(it) == today } ?: false
        })
        callback.processData(response)
        callback.deliverResponseOnMainThread(response)
    }

    /**
     * The activity with that id, when stored.
     */
    fun loadActivityById(activityId: Long): Activity? = read { realm ->
        realm.where(ActivityRealm::class.java).equalTo(ActivityRealm.ID, activityId).findFirst()
            ?.let { markFavorites(listOf(it.detachRealmInstance())).first() }
    }

    fun loadActivityByIdAsync(activityId: Long, callback: DataBaseCallback<ActivityDetailsRestResponse>) {
        // When no activity has that id, the callback receives nothing: neither processData nor a
        // delivery.
        val activity = loadActivityById(activityId) ?: return
        val response = ActivityDetailsRestResponse(activity)
        callback.processData(response)
        callback.deliverResponseOnMainThread(response)
    }

    /**
     * The favourites by start: the stored programme's copy of each, else the copy kept when it
     * was starred.
     */
    fun getFavoriteActivities(): ArrayList<Activity> = read { realm ->
        val favorites = realm.where(FavoriteActivityRealm::class.java).findAll()
        // A favourite with neither a stored row nor a kept copy is dropped.
        val activities = favorites.mapNotNull { favorite ->
            val stored = realm.where(ActivityRealm::class.java).equalTo(ActivityRealm.ID, favorite.contentId).findFirst()
            (stored ?: favorite.activity)?.detachRealmInstance()
        }
        activities.forEach { it.isFavorite = true }
        // Activities without a start sort last.
        ArrayList(activities.sortedBy { it.start?.millis ?: Long.MAX_VALUE })
    }

    private fun markFavorites(activities: List<Activity>): ArrayList<Activity> {
        // The ids are read once into a set, so marking costs one lookup per activity.
        val favoriteIds = DBFavoriteManager().favoriteIds(FavoriteActivity())
        activities.forEach { it.isFavorite = it.id in favoriteIds }
        return ArrayList(activities)
    }
}
