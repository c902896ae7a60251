/*
 * Robolectric tests of the activity rules with no screen: grouping activities into display days,
 * keeping the favourite flag when a server copy replaces a stored one, and keeping reminder
 * schedules and their alarms in step with favourites and the switch. Before each test, the Realm
 * database is emptied in one transaction and the Volley cache is cleared, so stored rows and
 * cached answers cannot carry over between tests. Test activities are parsed from JSON by the
 * app's own Gson, so they go through the same field mapping as server data. Only the favourite
 * test starts a local backend server, so stopServer has to tolerate a null.
 */
package de.zenvevan.activities

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import backend.BackendServer
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager
import io.realm.Realm
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The rules under the activities screens: day groups, stored favourites, reminder schedules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationProvider::class)
class ActivitiesRulesTest {
    /**
     * Set only by the test that needs a backend; stays null otherwise.
     */
    private var server: BackendServer? = null

    @Before
    fun emptyDatabase() {
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
        VolleyManager.instance().clearCache()
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Builds an activity with the app's Gson from a JSON literal; the DateTime values are written
     * with toString, and baseId defaults to a series of its own per id.
     */
    private fun activity(id: Long, start: DateTime, end: DateTime, baseId: String = "series-$id"): Activity =
        VolleyManager.gson().fromJson("""{"id": $id, "base_id": "$baseId", "title": "A$id",
            "start": "$start", "end": "$end"}""", Activity::class.java)

    @Test
    fun anActivityWhollyBetweenMidnightAndFourBelongsToTheDayBefore() {
        // Midnight in the display time zone, so the hour offsets below fall on the local clock
        // that the grouping reads.
        val day = DateTime(2027, 3, 10, 0, 0, TimeZoneManager.displayTimeZone)
        val evening = activity(1, day.plusHours(20), day.plusHours(22))
        // This one runs 01:00 to 03:00 after the first day, inside the window, so it joins that
        // day.
        val night = activity(2, day.plusDays(1).plusHours(1), day.plusDays(1).plusHours(3))
        // This one ends at 05:00, past four, so it is not wholly in the window and opens the next
        // day.
        val lateNight = activity(3, day.plusDays(1).plusHours(1), day.plusDays(1).plusHours(5))

        // The input is in reverse order; the groups come back in day order, and activities sorted
        // by start within each group.
        val groups = ActivitiesManager.groupActivitiesByDate(arrayListOf(lateNight, night, evening))

        // Two groups: the first day holds the evening and the night (ids 1 and 2), the second
        // holds only the late night (id 3).
        assertEquals(listOf(day, day.plusDays(1)), groups.map { it.date })
        assertEquals(listOf(1L, 2L), groups[0].activities.map { it.id })
        assertEquals(listOf(3L), groups[1].activities.map { it.id })
    }

    @Test
    fun aFavouriteStaysFavouriteWhenTheServerCopyIsLoaded() {
        // Port 0 lets the system pick a free port, and BASE_URL then sends the app's requests to
        // it.
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        (URL(server!!.baseUrl() + "v3/venues/10/checkin").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
        // The check-in POST goes straight to the server over HttpURLConnection, and reading
        // responseCode is what sends it. The local copy, titled "A504", is then stored and starred
        // before the server copy is requested.
        val stored = activity(504, DateTime.now().plusDays(1), DateTime.now().plusDays(1).plusHours(1))
        DBActivities().saveActivities(listOf(stored))
        DBFavoriteManager().updateFavoriteState(true, stored, FavoriteActivity())

        val answers = ArrayList<ActivityDetailsRestResponse>()
        // getActivity may answer more than once, so every response is kept, and the one carrying
        // the server's title is picked out below.
        ActivitiesManager.getActivity(504, object : ResponseCallbackSimpleImpl<ActivityDetailsRestResponse>(CallbackType.ACTIVITY_GET) {
            override fun onSuccess(response: ActivityDetailsRestResponse) { answers.add(response) }
        })
        // Volley delivers on the main looper, which Robolectric runs only when idled, so the loop
        // idles it every 10 ms for up to ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (answers.none { it.activity?.title == "Sunrise yoga" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val fromServer = answers.first { it.activity?.title == "Sunrise yoga" }.activity!!
        // The server copy has a different title from the stored one, which shows it really came
        // from the server, yet it arrives starred. The stored row now has that title and is still
        // the only favourite.
        assertTrue(fromServer.isFavorite)
        assertTrue(DBActivities().loadActivityById(504)!!.isFavorite)
        assertEquals("Sunrise yoga", DBActivities().getFavoriteActivities().single().title)
    }

    @Test
    fun remindersFollowTheFavouritesAndTheSwitch() {
        val context = ApplicationProvider.context()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Two hours ahead, so the reminder, LEAD_MINUTES earlier, still lies in the future; the
        // milliseconds are zeroed so that the expected times compare exactly.
        val start = DateTime.now().plusHours(2).withMillisOfSecond(0)
        val favorite = activity(7, start, start.plusHours(1))
        // Activity 8 starts at the same time but is not starred, so it must get no schedule.
        DBActivities().saveActivities(listOf(favorite, activity(8, start, start.plusHours(1))))
        DBFavoriteManager().updateFavoriteState(true, favorite, FavoriteActivity())
        fun schedules() = DBLocalScheduledNotification().loadAllSchedules()

        PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled = true
        FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(true)
        // Saving the existing schedule again replaces it rather than adding a copy, as the count
        // of one shows.
        DBLocalScheduledNotification().save(schedules()[0])
        assertEquals(1, schedules().size)
        // The fire date is the start minus LEAD_MINUTES, and the payload names activity 7. Exactly
        // one alarm is set, at that same time.
        assertEquals(start.minusMinutes(FavoriteLocalNotificationsManager.LEAD_MINUTES).millis, schedules()[0].fireDate!!.millis)
        assertEquals(7L, schedules()[0].notificationPayload!!.objectId)
        assertEquals(start.minusMinutes(FavoriteLocalNotificationsManager.LEAD_MINUTES).millis, alarms.scheduledAlarms.single().triggerAtTime)

        // the server moved the start: the reminder moves with it
        DBActivities().saveActivities(listOf(activity(7, start.plusHours(1), start.plusHours(2))))
        // After the stored start moves an hour later, the update leaves a single schedule with a
        // fire date one hour later, and still one alarm rather than two.
        FavoriteLocalNotificationsManager.updateFavoriteActivitiesNotificationsSchedules()
        assertEquals(start.plusHours(1).minusMinutes(FavoriteLocalNotificationsManager.LEAD_MINUTES).millis, schedules().single().fireDate!!.millis)
        assertEquals(1, alarms.scheduledAlarms.size)

        // a favourite that already started gets none; switching off cancels every reminder
        FavoriteLocalNotificationsManager.scheduleFavoriteActivityNotificationIfNecessary(activity(9, DateTime.now().minusMinutes(5), DateTime.now()), true)
        // Activity 9 began five minutes ago, so the count stays at the one schedule of activity 7.
        assertEquals(1, schedules().size)
        FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(false)
        // Both the stored schedules and the AlarmManager's alarms must be empty, so switching off
        // has to clear both stores.
        assertTrue(schedules().isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
