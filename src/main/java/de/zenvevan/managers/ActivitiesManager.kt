/*
 * Coordinates activity data from a local database and a web service, keeps the last filtered
 * activity list in memory, and groups activities by day. Most loaders start a database read on a
 * background thread and a web request together, and both report to the same ResponseCallback,
 * wrapped as a DataBaseCallback or a RestCallback. Web responses pass through request processors
 * that write results into the database. activitiesList is reloaded from the database after a full
 * web activities response, patched when a favourite changes, and set to null by clearCache.
 */
package de.zenvevan.managers

import androidx.annotation.VisibleForTesting

import de.zenvevan.data.activity.ActivitiesGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.database.managers.DBActivitiesNextRecurrence
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import de.zenvevan.services.webservice.managers.WSActivities
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.comparators.ActivityDateComparator
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

import io.realm.RealmModel

import java.util.Collections
import java.util.TreeMap

import kotlin.concurrent.thread

import org.joda.time.DateTime

import timber.log.Timber

object ActivitiesManager : BaseManager() {

    /**
     * The latest filtered list loaded from the database after a web activities response. It is
     * null before the first such response and after clearCache. Only this object reassigns it.
     */
    @VisibleForTesting
    var activitiesList: ArrayList<Activity>? = null
        private set

    fun loadTodayFavoriteActivities(responseCallback: ResponseCallback<*>) {
        val activitiesRequest = WSActivities()
        // The processor is empty, so this one-day response is not written to the database here.
        activitiesRequest.setRequestProcessor(GsonVolleyRequest.RequestProcessor<ActivityRestResponse> {})
        activitiesRequest.getActivitiesByDays(RestCallback(responseCallback), 1)
        // The database read runs on its own thread, so it may report before or after the web
        // request.
        thread {
            DBActivities().loadTodayFavoriteActivitiesAsync(createDatabaseCallback(responseCallback, "DB today favorites"))
        }
    }

    fun loadActivities(responseCallback: ResponseCallback<*>) {
        //Database load task
        loadActivitiesFromDBAsync(responseCallback)

        //Web service load task
        loadActivitiesFromWS(responseCallback)
    }

    fun loadActivitiesFromDBAsync(responseCallback: ResponseCallback<*>) {
        // The load runs on a new thread, so it does not block the caller.
        thread {
            DBActivities().loadActivitiesAsync(createDatabaseCallback(responseCallback, "DB"))
        }
    }

    /**
     * Requests activities from the web service and stores the received ones in the database
     */
    private fun loadActivitiesFromWS(responseCallback: ResponseCallback<*>) {
        val activitiesRequest = WSActivities()

        // The order matters: the activities are saved and the in-memory list is reloaded first,
        // and only after that are the favourite notification schedules updated.
        activitiesRequest.setRequestProcessor(GsonVolleyRequest.RequestProcessor { response: ActivityRestResponse ->
            defaultWSResponseProcessorHandling(response)
            FavoriteLocalNotificationsManager.updateFavoriteActivitiesNotificationsSchedules()
        })

        activitiesRequest.getActivities(RestCallback(responseCallback))
    }


    /**
     * logLabel only labels the log line; processData does nothing else.
     */
    internal fun createDatabaseCallback(responseCallback: ResponseCallback<*>, logLabel: String): DataBaseCallback<ActivityRestResponse> {
        // The DataBaseCallback is built with responseCallback, so the database result goes to the
        // same caller as the web result.
        return object : DataBaseCallback<ActivityRestResponse>(responseCallback) {
            override fun processData(response: ActivityRestResponse) {
                Timber.e("$logLabel finished")
            }
        }
    }

    fun getFavoriteActivities(): ArrayList<Activity> {
        // This database read runs on the calling thread.
        return DBActivities().getFavoriteActivities()
    }

    fun loadConventionActivities(conventionCode: String?, responseCallback: ResponseCallback<ActivityRestResponse>) {

        val activitiesRequest = WSActivities()
        activitiesRequest.setRequestProcessor(GsonVolleyRequest.RequestProcessor<ActivityRestResponse> {})

        // When the request status changes, the cached convention response for this callback type
        // is read from VolleyManager and passed to onSuccess on the UI thread.
        activitiesRequest.setRequestStatusListener {
            val restResponse = VolleyManager.instance().getCache(responseCallback.callbackType, ActivityRestResponse::class.java)
            Utils.runOnUIThread { responseCallback.onSuccess(restResponse) }
        }

        // conventionCode must be non-null, or the !! throws a NullPointerException before any
        // request is sent.
        activitiesRequest.getConventionActivities(conventionCode!!, RestCallback(responseCallback))
    }

    /**
     * The function is inline with reified types, so the concrete favourite, pojo and realm types
     * reach DBFavoriteManager at the call site.
     */
    inline fun <reified AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>, reified PojoType : FavoriteContent, reified RealmType : RealmPersistable<PojoType, RealmType>, reified FavRealm> updateFavoriteStateForActivity(isFavorite: Boolean, activity: PojoType, baseFavorite: AnyBaseFavorite)
            where FavRealm : FavoriteContentRealm, FavRealm : RealmModel {
        // The state is stored before this returns, so a list read right after has it; the in-memory
        // list takes it too.
        activitiesList?.filter { it.id == baseFavorite.contentId(activity) }?.forEach { it.isFavorite = isFavorite }
        // The in-memory update above changes every entry whose id equals the content id. It does
        // nothing when activitiesList is null.
        DBFavoriteManager().updateFavoriteState<AnyBaseFavorite, PojoType, RealmType, FavRealm>(isFavorite, activity, baseFavorite)
    }

    //region Cache handling

    fun clearCache() {
        // The stored activities, five request cache keys and the in-memory list are all cleared,
        // so the next load cannot come from any of them.
        DBActivities().deleteAllActivities()
        clearVolleyRequestsCache()
        activitiesList = null
    }

    /**
     * This drops only the availability cache key.
     */
    private fun clearAvailabilitiesCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.AVAILABILITIES_GET)
    }

    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITIES_GET)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITIES_GET_BY_DAYS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITY_GET)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.CONVENTION_ACTIVITIES)
        // AVAILABILITIES_GET is also the key that clearAvailabilitiesCache drops.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.AVAILABILITIES_GET)
    }

    //endregion

    private const val MIDNIGHT_HOUR_AMOUNT = 4

    /**
     * Returns [groupIndex, activityIndex] for the first match, or [-1, -1] if there is none. For
     * example, an id that sits first in the third group gives [2, 0].
     */
    fun findActivityByIdFromGroup(groupedActivities: ArrayList<ActivitiesGroup>, activityId: Long): IntArray {
        var groupPosition = -1
        var activityPosition = -1

        for (i in groupedActivities.indices) {
            for ((index, activity) in groupedActivities[i].activities.withIndex()) {
                if (activity.id == activityId) {
                    groupPosition = i
                    activityPosition = index
                    // This break leaves only the inner loop. The check below stops the outer loop
                    // once a group has been found.
                    break
                }
            }

            if (groupPosition >= 0) {
                break
            }
        }

        return intArrayOf(groupPosition, activityPosition)
    }

    /**
     * Group activities by day, starting at 00 hs of the day till the next day at 00:00 (4am for the early morning activities)
     * Activities that start and end between 00:00 and 04:00 are joined to the previous day. 04:00 is the point to separate a day from another
     *
     * @param activities - ArrayList of activities to be grouped by date
     * @return ArrayList of ActivitiesGroup indicating the initial date and the list of activities that happens on this day
     */
    fun groupActivitiesByDate(activities: ArrayList<Activity>?): ArrayList<ActivitiesGroup> {
        // Null or empty input gives a new empty list without sorting.
        return if (activities == null || activities.isEmpty()) {
            ArrayList()
        }
        else groupActivitiesByDateIncludingMidnightValidation(activities)
    }

    /**
     * The caller's list is sorted in place. Groups come back in ascending date order because the
     * TreeMap keys are ordered, and activities join their groups in sorted order.
     */
    private fun groupActivitiesByDateIncludingMidnightValidation(activities: ArrayList<Activity>): ArrayList<ActivitiesGroup> {

        // First sort the activities by date, so the latest activities end up at the last position (accurate position in the list)
        Collections.sort(activities, ActivityDateComparator())

        // Lookups in a TreeMap use compareTo, so two DateTime keys for the same instant find the
        // same group.
        val groupedActivities = TreeMap<DateTime, ActivitiesGroup>()

        for (activity in activities) {
            // A missing start or end is replaced with the current time in the hotel time zone.
            val activityStartDateForValidationCopy = activity.start
                ?: UtilsDate.getNowDateInHotelTimeZone()

            val activityEndDateForValidationCopy = activity.end
                ?: UtilsDate.getNowDateInHotelTimeZone()

            var activityDate = UtilsDate.getStartOfDay(activityStartDateForValidationCopy)

            /*
             * Here create the midnight interval: from the start of the day till MIDNIGHT_HOUR_AMOUNT hours and one second later
             */
            val midnightIntervalEnd = activityDate.plusHours(MIDNIGHT_HOUR_AMOUNT).plusSeconds(1)

            val isStartDateOnMidnightInterval = UtilsDate.isDateBetweenInterval(activityStartDateForValidationCopy, activityDate, midnightIntervalEnd)
            val isEndDateOnMidnightInterval = UtilsDate.isDateBetweenInterval(activityEndDateForValidationCopy, activityDate, midnightIntervalEnd)

            // Worked examples, each on day D. An activity from 01:00 to 03:00 has both ends inside
            // 00:00 to 04:00:01, so it is keyed to D-1. One from 02:00 to 05:00 ends outside that
            // window and stays on D. One from 23:00 on D-1 to 02:00 on D is measured against D-1's
            // window, where its start is outside, so it stays on D-1.
            if (isStartDateOnMidnightInterval && isEndDateOnMidnightInterval)
            //This activity group should be considered as part of the day before. Subtract 1 day
                activityDate = activityDate.minusDays(1)


            val activitiesGroup = groupedActivities[activityDate]

            if (activitiesGroup == null) {
                // The first activity of a day creates a group with a mutable list that holds that
                // activity.
                groupedActivities[activityDate] = ActivitiesGroup(activityDate, ArrayList(listOf(activity)))
            } else {
                activitiesGroup.addActivity(activity)
                groupedActivities[activityDate] = activitiesGroup
            }
        }

        return ArrayList(groupedActivities.values)
    }

    fun getAvailabilities(activityIds: ArrayList<String>, responseCallback: ResponseCallback<*>) {
        val activitiesRequest = WSActivities()
        // The cached availability response is dropped before the request is sent.
        clearAvailabilitiesCache()

        // Availabilities are saved only when both the response and its list are non-null.
        activitiesRequest.setRequestProcessor(GsonVolleyRequest.RequestProcessor { response: AvailabilityRestResponse? ->
            response?.activityAvailabilities?.let { DBActivities().saveAvailabilities(it) }
        })

        activitiesRequest.getAvailabilityForActivityIds(activityIds, RestCallback(responseCallback))
    }

    fun getActivity(activityId: Long, responseCallback: ResponseCallback<ActivityDetailsRestResponse>) {
        Thread(Runnable {
            // The database callback's processData is empty, so the stored activity goes to
            // responseCallback without further handling here.
            DBActivities().loadActivityByIdAsync(activityId, object : DataBaseCallback<ActivityDetailsRestResponse>(responseCallback) {
                override fun processData(response: ActivityDetailsRestResponse) {

                }
            })
        }).start()

        val activitiesRequest = WSActivities()

        activitiesRequest.setRequestProcessor(GsonVolleyRequest.RequestProcessor { response: ActivityDetailsRestResponse ->
            val activity = response.activity
            if (activity != null) {
                // The fetched activity takes its favourite flag from the favourites store. If it
                // has no availability, it keeps the one already stored, and only then does it
                // overwrite the stored activity.
                activity.isFavorite = DBFavoriteManager().isModelFavorited(FavoriteActivity(), activity.id)
                activity.availability = activity.availability ?: DBActivities().loadActivityById(activity.id)?.availability
                DBActivities().updateActivity(activity)
            }
        })

        activitiesRequest.getActivityById(activityId, RestCallback(responseCallback))
    }

    fun getRecurrentActivity(activityId: Long, objectBaseId: String): Activity? {
        // May return null.
        return DBActivitiesNextRecurrence().getRecurrentActivityIfNecessary(activityId, objectBaseId)
    }

    private fun defaultWSResponseProcessorHandling(response: ActivityRestResponse) {
        val activities = response.activitiesArray

        // When activitiesArray is null, nothing is saved, activitiesList keeps its old value and
        // filteredActivities is not set.
        activities?.let {
            DBActivities().saveActivities(it)
            // The in-memory list and the response both take the filtered list read back from the
            // database, not the raw array that was received.
            activitiesList = DBActivities().loadActivitiesFiltered()
            response.filteredActivities = activitiesList
        }

        // The logged count is 0 for a null or empty array.
        Timber.e("WS finished" + if (activities != null && activities.isNotEmpty()) activities.size else 0)
    }
}
