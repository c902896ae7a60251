/*
 * Builds the activity requests on top of BaseWS.send: the programme, the programme for a number of
 * days, a convention's activities, the availabilities of a set of activity ids, and one activity's
 * details. Each method fixes the path, the CallbackType that tells the callback which answer
 * arrived, and the response class Gson parses into. Every method uses GET, so its PostObjects
 * become query parameters.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * A processor or status listener set on an instance applies to every later call made on it.
 */
class WSActivities : BaseWS() {

    /**
     * GET v3/activities: the programme of the checked hotel.
     */
    fun getActivities(restCallback: RestCallback) {
        send(Request.Method.GET, CallbackType.ACTIVITIES_GET, ActivityRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_ACTIVITIES))
    }

    /**
     * GET v3/activities?days=n: the activities of the next n days (1: today's).
     */
    fun getActivitiesByDays(restCallback: RestCallback, days: Int) {
        // days is sent as its decimal text, so 3 becomes days=3. No range check is done here.
        send(Request.Method.GET, CallbackType.ACTIVITIES_GET_BY_DAYS, ActivityRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_ACTIVITIES),
            listOf(PostObject(WSConstants.API_DAYS, "", days.toString())))
    }

    /**
     * GET v3/convention_activity?convention_code=code: the activities of a convention.
     */
    fun getConventionActivities(conventionCode: String, restCallback: RestCallback) {
        // The code is sent as a query parameter, encoded by Uri.Builder.
        send(Request.Method.GET, CallbackType.CONVENTION_ACTIVITIES, ActivityRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_CONVENTION_ACTIVITY),
            listOf(PostObject(WSConstants.API_CONVENTION_CODE, "", conventionCode)))
    }

    /**
     * GET v3/activity_availabilities?virtual_ids[]=id...: the availability of each activity.
     */
    fun getAvailabilityForActivityIds(activityIds: ArrayList<String>, restCallback: RestCallback) {
        // Creates one PostObject per id, all with the same name. Ids ["12", "15"] therefore give
        // two repeated query parameters in list order, and an empty list sends none.
        send(Request.Method.GET, CallbackType.AVAILABILITIES_GET, AvailabilityRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_ACTIVITY_AVAILABILITIES),
            activityIds.map { PostObject(WSConstants.API_VIRTUAL_IDS, "", it) })
    }

    /**
     * GET v3/activities/{id}: one activity.
     */
    fun getActivityById(activityId: Long, restCallback: RestCallback) {
        // The id becomes its own path segment after the activities segment.
        send(Request.Method.GET, CallbackType.ACTIVITY_GET, ActivityDetailsRestResponse::class.java, restCallback,
            listOf(WSConstants.API_V3, WSConstants.API_ACTIVITIES, activityId.toString()))
    }
}
