/*
 * Drives the buffet voting screen through Robolectric against a local BackendServer. It checks the
 * intro page, the rules stored data sets for voting, pair voting and superlikes, allergens, the
 * finished and winner screens, and the error alerts. Before each test a fresh server is started,
 * BrandsConfig.BASE_URL is pointed at it and stored buffet data is cleared, so a test sees only
 * the server seed or what it stores itself. Helpers launch the activity by voting config id, poll
 * the main looper with waitFor, advance the looper clock over animation delays and read views from
 * the fragment the nav host currently shows. waitFor mixes looper idling with real sleeps because
 * some results arrive from outside the main looper.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import org.robolectric.RuntimeEnvironment
import de.zenvevan.presentation.fragments.BuffetStatisticsFragment
import com.google.android.material.tabs.TabLayout
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.data.buffet.BuffetItem
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.managers.BuffetManager
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBBuffet
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL
import java.time.Duration

/**
 * Buffet voting, started as the home screen's voting navigation starts it (its payload id as the
 * voting config id), against the backend stand-in (seed: voting 1 open, 2 not votable for the
 * user, 3 past its occurrence).
 */
@RunWith(RobolectricTestRunner::class)
class BuffetActivityTest {
    /**
     * Created anew in setUp for every test; its baseUrl() feeds both the app's base URL and the
     * URLs tests read directly.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // Set before any activity launches, so the app's requests reach this server.
        BrandsConfig.BASE_URL = URL(server.baseUrl())
        // Clears stored buffet data before each test, so leftovers from an earlier test cannot
        // change whether voting is enabled or which ranking counts as current.
        Realm.getDefaultInstance().useTransaction { DBBuffet.deleteBuffetDataWithoutTransaction(it) }
    }

    /**
     * JUnit runs this even when the test failed, so no server outlives its test.
     */
    @After
    fun stopServer() = server.stop()

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned controller
     * holds an activity that is already resumed with the intro screen loading.
     */
    private fun launch(votingConfigId: String): ActivityController<BuffetActivity> =
        Robolectric.buildActivity(BuffetActivity::class.java,
            BuffetActivity.createIntent(RuntimeEnvironment.getApplication(), votingConfigId)).setup()

    /**
     * Polls for up to 10 s of wall time. Each round drains the main looper, returns as soon as the
     * condition holds, fails with "timed out" once the deadline is past, and otherwise sleeps 20
     * ms so work finishing outside the looper can post its result.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper's clock over the screen's animation delays. */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Id of the buffet nav host's current destination, or null before the graph has one; tests
     * compare it with introFragment, votingFragment and the other destinations.
     */
    private fun BuffetActivity.destination() = findNavController(R.id.nav_buffet_fragment).currentDestination?.id

    /**
     * The nav host's child manager holds the shown fragment as its primary navigation fragment;
     * both !! throw before the host or its first destination exist, which is why some callers wrap
     * this in runCatching.
     */
    private fun BuffetActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_buffet_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks only inside the current screen, so an id from a screen that has been left is not found
     * and the call throws.
     */
    private fun BuffetActivity.text(id: Int) = screen().requireView().findViewById<TextView>(id).text.toString()

    private fun BuffetActivity.view(id: Int): View = screen().requireView().findViewById(id)

    private fun BuffetActivity.voteButton() = view(R.id.voteNowButton) as Button

    /**
     * Robolectric records the HTML passed to loadDataWithBaseURL instead of rendering it; before
     * any load this yields "", so contains() checks simply fail.
     */
    private fun WebView.html() = shadowOf(this).lastLoadDataWithBaseURL?.data ?: ""

    /**
     * Message of the most recently shown AlertDialog, or null when no dialog was shown or it has
     * no message.
     */
    private fun alertMessage() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /**
     * Reads the server's config for a voting over plain HTTP, outside the app, to observe state
     * the app changed by sending votes.
     */
    private fun serverConfig(id: String) = URL(server.baseUrl() + "v3/votings/$id/config").readText()

    /** Opens the voting of an open config and waits for its first pair. */
    private fun openVoting(id: String = "1"): BuffetActivity {
        // Defaults to voting "1"; it waits for both the intro destination and an enabled button
        // before clicking, since a click on a disabled button would do nothing.
        val activity = launch(id).get()
        waitFor { activity.destination() == R.id.introFragment && activity.voteButton().isEnabled }
        activity.voteButton().performClick()
        waitFor { activity.destination() == R.id.votingFragment }
        return activity
    }

    /**
     * Writes a config straight to the database; the defaults (a day ahead, votable) are the state
     * under which stored data alone enables voting, and the fixed page HTML lets tests tell the
     * stored page from the server's.
     */
    private fun storeConfig(rankingId: Long, nextOccurrence: DateTime = DateTime.now().plusDays(1), votable: Boolean = true) =
        DBBuffet().saveConfig(BuffetConfig("<p>Stored page</p>", nextOccurrence.toString(), rankingId, "Done", "Over", votable))

    /**
     * Match n gets items n*10+1 and n*10+2, e.g. match 1 holds items 11 and 12, which is why a
     * winner ("1", "11") picks the first item of match 1.
     */
    private fun storeMatches(vararg ids: Long) =
        DBBuffet().saveAllMatches(ids.map { BuffetMatch(it, BuffetItem(it * 10 + 1, "A"), BuffetItem(it * 10 + 2, "B")) })

    @Test
    fun openShowsServerStartPageFetchesMatchesAndCloseFinishes() {
        val activity = launch("1").get()
        waitFor { activity.voteButton().isEnabled }

        val page = activity.view(R.id.buffetIntroductionWebView) as WebView
        assertTrue(page.html().contains("Dessert duel at Hotel Alpenrose"))
        // After opening, the database holds the server's three matches and a config with ranking
        // 3.
        assertEquals(listOf(1L, 2L, 3L), BuffetManager().matchesFromDB.map { it.id })
        assertEquals(3L, BuffetManager().votingConfigFromDB!!.rankingId)

        activity.view(R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storedConfigEnablesVotingOnlyWhileAheadVotableAndUnvoted() {
        // With the server stopped, every launch has only stored data, so the shown page and the
        // button state depend on it alone.
        server.stop()
        fun enabledAfterStoredConfig(): Boolean {
            val activity = launch("1").get()
            // A single idle rather than waitFor: the stored page and button state are expected
            // without any network round trip.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue((activity.view(R.id.buffetIntroductionWebView) as WebView).html().contains("Stored page"))
            return activity.voteButton().isEnabled
        }
        storeConfig(3)
        storeMatches(1, 2)
        assertTrue(enabledAfterStoredConfig())

        // A winner for each stored match means every pair is voted, so voting stays off.
        DBBuffet().saveBuffetWinner(BuffetWinner("1", "11", false))
        DBBuffet().saveBuffetWinner(BuffetWinner("2", "21", false))
        assertFalse(enabledAfterStoredConfig())

        BuffetManager().deleteBuffetWinners()
        // A config that is not votable disables voting even with the winners cleared.
        storeConfig(3, votable = false)
        assertFalse(enabledAfterStoredConfig())

        // An occurrence one hour in the past disables voting as well.
        storeConfig(3, nextOccurrence = DateTime.now().minusHours(1))
        assertFalse(enabledAfterStoredConfig())
    }

    @Test
    fun newRankingDropsLocalDataSameRankingKeepsItAndReturningSendsVotes() {
        // Stored ranking 2 differs from the server's ranking 3, so opening the screen replaces
        // match 7 with the server's matches and drops the stored winner.
        storeConfig(2)
        storeMatches(7)
        DBBuffet().saveBuffetWinner(BuffetWinner("7", "71", false))
        val changed = launch("1").get()
        waitFor { changed.voteButton().isEnabled }
        assertEquals(listOf(1L, 2L, 3L), BuffetManager().matchesFromDB.map { it.id })
        assertTrue(BuffetManager().buffetWinnersFromDB.isEmpty())

        // same ranking: the stored vote stays and is sent when the screen resumes
        DBBuffet().saveBuffetWinner(BuffetWinner("3", "15", false))
        // The ranking now matches the server's, so the stored winner must survive this launch.
        val same = launch("1").get()
        waitFor { same.voteButton().isEnabled }
        assertEquals(listOf("3"), BuffetManager().buffetWinnersFromDB.map { it.id })
        // Polls the server's upcoming statistics until the sent vote shows up as "Sorbet trio".
        waitFor { URL(server.baseUrl() + "v3/votings/1/statistics?filter=upcoming").readText().contains("Sorbet trio") }
    }

    @Test
    fun votingShowsPairsStoresAndSendsVotesUntilFinished() {
        val activity = openVoting()
        assertEquals("Vote 1/3", activity.text(R.id.screenNameTextView))
        assertEquals("Apple strudel", activity.text(R.id.item1Title))
        assertEquals("Kaiserschmarrn", activity.text(R.id.item2Title))
        assertTrue(activity.text(R.id.item1Description).startsWith("Warm strudel with vanilla sauce"))
        // The regex accepts 1 or 2 hours, so the check does not depend on the moment within the
        // hour when the test runs.
        assertTrue(activity.text(R.id.expiryTimeTextView).matches(Regex("1 d [12] h")))

        // The tap hides the other item at once, but the counter and the next pair change only
        // after the 1000 ms animation delay is advanced.
        activity.view(R.id.item2).performClick()
        assertEquals(View.INVISIBLE, activity.view(R.id.item1).visibility)
        assertEquals("Vote 1/3", activity.text(R.id.screenNameTextView))
        advance(1000)
        assertEquals("Vote 2/3", activity.text(R.id.screenNameTextView))
        assertEquals("Chocolate mousse", activity.text(R.id.item1Title))
        assertEquals(View.VISIBLE, activity.view(R.id.item1).visibility)

        // The remaining two pairs are voted the same way; after the third, the screen moves to the
        // finished destination and every stored match is marked voted.
        activity.view(R.id.item1).performClick()
        advance(1000)
        activity.view(R.id.item1).performClick()
        advance(1000)
        waitFor { activity.destination() == R.id.votingFinishedFragment }
        waitFor { BuffetManager().matchesFromDB.all { it.voted } }

        activity.view(R.id.closeButton).performClick()
        waitFor { activity.destination() == R.id.introFragment }
        // The server reports votable_by_user false for voting 1 only after the app has sent the
        // votes.
        waitFor { serverConfig("1").contains("\"votable_by_user\":false") }
    }

    @Test
    fun superlikeOnceAndReentryShowsNextUnvotedPair() {
        val activity = openVoting()
        // A long press is a superlike: it is handled (returns true) and shows item 1's fill layer;
        // the other item hides after 1000 ms and the next pair follows after another 1000 ms.
        assertTrue(activity.view(R.id.item1).performLongClick())
        assertEquals(View.VISIBLE, activity.view(R.id.fillLayer1).visibility)
        advance(1000)
        assertEquals(View.INVISIBLE, activity.view(R.id.item2).visibility)
        assertEquals("Vote 1/3", activity.text(R.id.screenNameTextView))
        advance(1000)
        assertEquals("Vote 2/3", activity.text(R.id.screenNameTextView))
        waitFor { BuffetManager().matchesFromDB.first { it.id == 1L }.voted }
        // The stored winner is match 1 with its first item 11 and the superlike flag set.
        assertEquals(listOf(BuffetWinner("1", "11", true)), BuffetManager().buffetWinnersFromDB)

        // no second superlike in this voting
        activity.view(R.id.item1).performLongClick()
        // Two seconds cover both animation delays, so an unchanged counter and hidden fill layer
        // show the long press was ignored.
        advance(2000)
        assertEquals("Vote 2/3", activity.text(R.id.screenNameTextView))
        assertEquals(View.INVISIBLE, activity.view(R.id.fillLayer1).visibility)

        // Leaving and re-entering resumes at the first unvoted pair, 2/3, not at the start.
        activity.view(R.id.closeButton).performClick()
        waitFor { activity.destination() == R.id.introFragment && activity.voteButton().isEnabled }
        activity.voteButton().performClick()
        waitFor { activity.destination() == R.id.votingFragment }
        assertEquals("Vote 2/3", activity.text(R.id.screenNameTextView))
        assertEquals("Chocolate mousse", activity.text(R.id.item1Title))
        // The superlike stays used up across re-entry.
        activity.view(R.id.item2).performLongClick()
        advance(2000)
        assertEquals("Vote 2/3", activity.text(R.id.screenNameTextView))
    }

    @Test
    fun infoRowOpensAllergensOfTheConfig() {
        val activity = openVoting()
        activity.view(R.id.infoLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is looked up by its tag in the voting fragment's parent manager.
        val dialog = activity.screen().parentFragmentManager.findFragmentByTag("BuffetAllergensDialog") as DialogFragment
        val rows = dialog.requireView().findViewById<LinearLayout>(R.id.allergensLayout)
        // Each row becomes the texts of whichever of the four TextViews it has, joined with "+": a
        // section header gives "Allergens", a two-column row "Gluten+Milk".
        val texts = (0 until rows.childCount).map { rows.getChildAt(it) }.map { row ->
            listOf(R.id.sectionTitle, R.id.firstAllergenText, R.id.secondAllergenText, R.id.allergenText)
                .mapNotNull { row.findViewById<TextView>(it) }.joinToString("+") { it.text.toString() }
        }
        assertEquals(listOf("Allergens", "Gluten+Milk", "Nuts", "Diet", "Vegetarian"), texts)
    }

    @Test
    fun notVotableShowsFinishedTextWithTimeLeftAndWinnerList() {
        // Voting 2 still enables the button, but the click leads to the finished screen instead of
        // a pair.
        val activity = launch("2").get()
        waitFor { activity.voteButton().isEnabled }
        activity.voteButton().performClick()
        waitFor { activity.destination() == R.id.votingFinishedFragment }

        val text = (activity.view(R.id.votingFinishedWebView) as WebView).html()
        // Passing the HTML as the assertion message shows the actual text when the pattern misses.
        assertTrue(text, Regex("The next soup is served in 2 d \\d+ h\\.").containsMatchIn(text))

        activity.view(R.id.winnerListLayout).performClick()
        waitFor { activity.destination() == R.id.winnersFragment }
        // Advances the winners screen's short delay before the empty view and timer are checked.
        advance(50)
        waitFor { activity.view(R.id.no_content_view).visibility == View.VISIBLE }
        assertTrue(activity.text(R.id.next_vote_timer).startsWith("2 d "))

        activity.view(R.id.closeButton).performClick()
        waitFor { activity.destination() == R.id.introFragment }
    }

    /**
     * Reads the active tab's expandable list group by group, asserting each group is expanded, and
     * builds each child row through the adapter as place plus title, e.g. "1 Kaiserschmarrn". Rows
     * come from the adapter rather than laid-out children, so no measuring is needed; the call
     * throws until the tab's view exists.
     */
    private fun BuffetActivity.winnerRows(): List<String> {
        val tabs = screen() as BuffetStatisticsFragment
        val list = tabs.adapter!!.getItem(tabs.activeTabIndex).requireView()
            .findViewById<ExpandableListView>(R.id.statisticsExpandableListView)
        val adapter = list.expandableListAdapter
        return (0 until adapter.groupCount).flatMap { group ->
            assertTrue(list.isGroupExpanded(group))
            (0 until adapter.getChildrenCount(group)).map { child ->
                val row = adapter.getChildView(group, child, false, null, list)
                row.findViewById<TextView>(R.id.buffetItemPlace).text.toString() + " " +
                    row.findViewById<TextView>(R.id.buffetItemTitle).text
            }
        }
    }

    /**
     * Opens the winners screen from the intro and advances its short delay.
     */
    private fun BuffetActivity.openWinners() {
        waitFor { voteButton().isEnabled }
        view(R.id.winnerListLayout).performClick()
        waitFor { destination() == R.id.winnersFragment }
        advance(50)
    }

    @Test
    fun winnerListsTabsRanksAcrossSectionsAndReloadOnSwitchAndRecreation() {
        // a stored vote of this user (sent once per return to the start screen, counted once)
        storeConfig(3)
        // The stored ranking 3 equals the server's, so the stored vote is kept and later sent.
        storeMatches(1, 2, 3)
        DBBuffet().saveBuffetWinner(BuffetWinner("3", "15", false))
        val controller = launch("1")
        val activity = controller.get()
        activity.openWinners()
        // First waits until the list can be read at all, then expects places 1 to 3 numbered in
        // one run across the groups.
        waitFor { runCatching { activity.winnerRows() }.isSuccess }
        assertEquals(listOf("1 Kaiserschmarrn", "2 Chocolate mousse", "3 Cheese plate"), activity.winnerRows())

        activity.view(R.id.closeButton).performClick()
        activity.openWinners()
        val tabs = activity.view(R.id.buffetTabs) as TabLayout
        // Tab 1 holds the upcoming ranking, which includes the sent vote.
        tabs.getTabAt(1)!!.select()
        advance(50)
        val upcoming = listOf("1 Walnut cake", "2 Kaiserschmarrn", "3 Sorbet trio")
        waitFor { runCatching { activity.winnerRows() == upcoming }.getOrDefault(false) }

        // recreate() rebuilds the activity; the new instance must reload the list and keep tab 1
        // selected.
        controller.recreate()
        val recreated = controller.get()
        advance(50)
        waitFor { runCatching { recreated.winnerRows() == upcoming }.getOrDefault(false) }
        assertEquals(1, (recreated.view(R.id.buffetTabs) as TabLayout).selectedTabPosition)

        // home and back to the same screen: the list is still there
        controller.pause().saveInstanceState(Bundle()).stop().restart().start().resume()
        // After the stop and restart cycle the list must come back without recreating the
        // activity.
        advance(50)
        waitFor { runCatching { recreated.winnerRows() == upcoming }.getOrDefault(false) }
    }

    @Test
    fun unknownVotingAndVoteAfterOccurrenceShowAlerts() {
        // Config id 9 is unknown on the server, which the screen reports in an alert naming the
        // id.
        launch("9")
        waitFor { alertMessage() == "There is no voting 9." }

        // Voting 3 still opens; only the vote made after the 1000 ms delay raises the alert.
        val activity = openVoting("3")
        (activity.view(R.id.item1) as FrameLayout).performClick()
        advance(1000)
        assertEquals("The main course voting is already over.", alertMessage())
    }
}
