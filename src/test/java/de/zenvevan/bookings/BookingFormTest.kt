package de.zenvevan.bookings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BookingEditFormActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The booking form (BookingEditFormActivity) opened from an activity's details (booking button),
 * against the backend stand-in (hotel Alpenrose checked in).
 */
@RunWith(RobolectricTestRunner::class)
class BookingFormTest {
    private var server: BackendServer? = null

    @Before
    fun startServer() {
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
        VolleyManager.instance().clearCache()
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
        (URL(server!!.baseUrl() + "v3/venues/10/checkin").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The form as the booking button of the activity's details starts it, its fields shown. */
    private fun openForm(activityId: Long): BookingEditFormActivity {
        val navigation = Robolectric.buildActivity(BaseNavigationActivity::class.java,
            Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.ACTIVITIES, null, null)).setup().get()
        val list = { navigation.findViewById<ExpandableListView?>(R.id.activities_expandable_list_view) }
        waitFor { (list()?.expandableListAdapter?.groupCount ?: 0) > 0 }
        val view = list()!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        val adapter = view.expandableListAdapter as ActivitiesListAdapter
        val (group, child) = ActivitiesManager.findActivityByIdFromGroup(adapter.activitiesGroups, activityId).let { it[0] to it[1] }
        val position = view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        view.performItemClick(view.getChildAt(position - view.firstVisiblePosition), position, activityId)
        val details = { navigation.supportFragmentManager.fragments.filterIsInstance<ActivityDetailsFragment>().firstOrNull()?.view }
        waitFor { details() != null }
        DataBindingUtil.getBinding<ScreenMainDetailsBinding>((details() as ViewGroup).getChildAt(0))!!.ctaBottomLayout.bottomButton.performClick()
        val intent: Intent = shadowOf(navigation).nextStartedActivity
        val form = Robolectric.buildActivity(BookingEditFormActivity::class.java, intent).setup().get()
        waitFor { form.fieldViews.isNotEmpty() }
        return form
    }

    @Test
    fun formShowsFieldsAndHints() {
        val form = openForm(502)
        assertEquals("Guided mountain hike", form.binding.titleTextView.text.toString())
        assertEquals(14, form.fieldViews.size)
    }
}
