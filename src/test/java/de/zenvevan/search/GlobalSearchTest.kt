/*
 * Tests GlobalSearch in Robolectric against a BackendServer started for each test. Typed queries
 * filter each enabled content's results under a count header, and a result opens the main
 * navigation on its tab. SearchContentFactory orders contents by scope and drops disabled ones.
 * Setup empties Realm and the Volley cache, points BrandsConfig at the server and checks in venue
 * 10 with a direct POST before any screen starts.
 */
package de.zenvevan.search

import android.os.Looper
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.presentation.search.model.ActivitySearchContent
import de.zenvevan.presentation.search.model.DirectorySearchContent
import de.zenvevan.presentation.search.model.OfferSearchContent
import de.zenvevan.presentation.search.model.SearchContent
import de.zenvevan.presentation.search.model.SearchContentFactory
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The global search from the activities toolbar, against the backend stand-in (hotel Alpenrose
 * checked in), and the rules of its contents.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Emptied first so enabled types and contents saved by earlier tests do not leak in.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        VolleyManager.instance().clearCache()
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
        (URL(server.baseUrl() + "v3/venues/10/checkin").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Idles the main looper, checks the condition, and sleeps 20 ms between tries for up to 20 s.
     * On timeout the message includes what(), here the current rows, to show what was last seen.
     */
    private fun waitFor(what: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out: " + what() }
            Thread.sleep(20)
        }
    }

    /**
     * Header and result rows come out together as one list of texts, e.g. a count header followed
     * by the matching titles.
     */
    private fun GlobalSearch.rows() = resultsAdapter.rows.map { it.text }

    @Test
    fun queryShowsEachContentsMatchesAndResultOpensItsTab() {
        // Started as action_search of the home and activities toolbars starts it, after the main
        // navigation stored the hotel's enabled contents.
        DBNavigationEnabledTypes().save(NavigationEnabledTypes(activitiesEnabled = true, directoriesEnabled = true, offersEnabled = true))
        val searchIntent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), GlobalSearch::class.java)

        // Typed before the contents arrive: each arrival filters again.
        val search = Robolectric.buildActivity(GlobalSearch::class.java, searchIntent).setup().get()
        val query = search.findViewById<android.widget.EditText>(R.id.global_search_query)
        query.setText("ski")
        // The query was typed before the contents loaded, so the expected headers and results
        // appear only after each arrival filters again. Activities are absent because none
        // matches.
        waitFor({ search.rows() }) { search.rows() == listOf("1 Hotel guide", "Ski school", "1 Offers", "Winter offers", "Ski pass deals") }

        query.setText("sunrise YOGA")
        // Matching ignores case, and the activities header comes first in the default order.
        waitFor({ search.rows() }) { search.rows().firstOrNull() == "2 Activities" }
        // The same title appears twice, so matches are not merged by title.
        assertEquals(2, search.rows().count { it == "Sunrise yoga" })
        query.setText("no such thing")
        // No wait is needed: with all contents loaded, filtering updates the rows at once.
        assertTrue(search.rows().isEmpty())

        // A result opens the main navigation on its tab with the result as deep link.
        query.setText("school")
        waitFor { search.rows() == listOf("1 Hotel guide", "Ski school") }
        val row = 1
        val list = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.global_search_results)
        // RecyclerView creates view holders only during layout, so it is laid out before row 1,
        // the result under the header, is looked up.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(BaseNavigationActivity::class.java.name, opened.component!!.className)
        assertEquals(NavigationItemType.DIRECTORIES.name, opened.getStringExtra(BaseNavigationActivity.EXTRA_TAB_KEY))
        // The result's id travels as the child.id extra alongside the DIRECTORIES tab key, and the
        // search screen finishes.
        assertEquals("130", opened.getStringExtra("child.id"))
        assertTrue(search.isFinishing)
    }

    @Test
    fun scopeOrdersContentsAndDisabledContentIsDropped() {
        val listener = object : SearchContent.DefaultValuesFetchListener {
            override fun onDefaultValuesFetched() = Unit
        }
        DBNavigationEnabledTypes().save(NavigationEnabledTypes(activitiesEnabled = true, directoriesEnabled = true, offersEnabled = true))
        // Local helper reducing the created contents to their classes, in order.
        fun order(scope: String?) = SearchContentFactory().createSearchContentArray(scope, listener).map { it::class }
        // With no scope the order is activities, directories, offers. A scope moves its content to
        // the front and keeps the rest in default order.
        assertEquals(listOf(ActivitySearchContent::class, DirectorySearchContent::class, OfferSearchContent::class), order(null))
        assertEquals(listOf(DirectorySearchContent::class, ActivitySearchContent::class, OfferSearchContent::class), order("directory_search_scope"))
        assertEquals(listOf(OfferSearchContent::class, ActivitySearchContent::class, DirectorySearchContent::class), order("offer_search_scope"))

        // With directories disabled, that content is dropped and the remaining order holds.
        DBNavigationEnabledTypes().save(NavigationEnabledTypes(activitiesEnabled = true, offersEnabled = true))
        assertEquals(listOf(OfferSearchContent::class, ActivitySearchContent::class), order("offer_search_scope"))
    }
}
