/*
 * Exercises the pinboard tab of the main navigation in Robolectric against BackendServer: tab
 * lists, the introduction dialog, search, post details with replies, the add-post form with its
 * login and profile gates, back navigation and error alerts. launch() starts
 * BaseNavigationActivity on the PINBOARD tab and waits until the user is loaded and both post
 * lists have rows; the other helpers then reach into its fragments. serverPosts and serverAnswers
 * read the server's JSON directly to confirm what was stored. The introduction flag is set before
 * each test, so only the test that resets it sees the dialog.
 */
package de.zenvevan.presentation.pinboard

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.astuetz.PagerSlidingTabStrip
import com.google.gson.JsonParser
import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.PinboardAddPostActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.AccountTestSupport
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.PinboardFragment
import de.zenvevan.presentation.fragments.PinboardPostDetailsFragment
import de.zenvevan.presentation.fragments.PinboardPostsListFragment
import de.zenvevan.presentation.fragments.PinboardReplyDialogFragment
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The pinboard from the main navigation (tab.key PINBOARD) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PinboardTest : AccountTestSupport() {
    /**
     * Kept in a field so tests can destroy, pause and resume the activity and launch a new one;
     * activity always reads the current controller's instance.
     */
    private lateinit var controller: ActivityController<BaseNavigationActivity>
    private val activity get() = controller.get()

    @Before
    fun introductionSeen() {
        // Set before every launch so the introduction dialog does not cover the pinboard in tests
        // other than the one that resets it.
        PreferencesManager.instance().wasPinboardIntroductionDisplayed = true
    }

    private fun launch(): PinboardFragment {
        // Cleared so the wait below only passes once the screen has loaded the user again,
        // including after a login made earlier in the test.
        UserManager.user = null
        controller = Robolectric.buildActivity(BaseNavigationActivity::class.java,
            Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.PINBOARD, null, null)).setup()
        // All conditions must hold at once: two list tabs exist and each has at least one row, so
        // tests may index tabs()[0] and tabs()[1] directly.
        waitFor { UserManager.user != null && pinboard() != null && tabs().size == 2 && tabs().all { (it.view?.findViewById<ListView>(R.id.pinboard_posts_list)?.count ?: 0) > 0 } }
        return pinboard()!!
    }

    private fun pinboard() = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as? PinboardFragment

    /**
     * Child fragment order is not fixed, so tabs are sorted by their tab.key argument. Index 0 is
     * the all-posts tab and index 1 the own-posts tab, as the asserted titles show.
     */
    private fun tabs() = pinboard()!!.childFragmentManager.fragments.filterIsInstance<PinboardPostsListFragment>()
        .sortedBy { it.requireArguments().getInt("tab.key") }

    private fun PinboardPostsListFragment.list() = requireView().findViewById<ListView>(R.id.pinboard_posts_list)

    /**
     * Reads posts from the adapter rather than from child views, so rows that are not laid out are
     * included and any filter the adapter applies is reflected.
     */
    private fun PinboardPostsListFragment.posts() = list().adapter.let { adapter -> (0 until adapter.count).map { adapter.getItem(it) as Post } }

    private fun PinboardPostsListFragment.titles() = posts().map { it.title }

    private fun details() = activity.supportFragmentManager.findFragmentById(R.id.right_frame) as? PinboardPostDetailsFragment

    /**
     * Each child of the answers container is one answer, read from its normal_post_text view.
     */
    private fun PinboardPostDetailsFragment.answers() = requireView().findViewById<LinearLayout>(R.id.post_details_answers).let { answers ->
        (0 until answers.childCount).map { answers.getChildAt(it).findViewById<TextView>(R.id.normal_post_text).text.toString() }
    }

    /**
     * The menu belongs to the pinboard fragment's own toolbar, not the activity's options menu, so
     * items are looked up there.
     */
    private fun menuItem(id: Int) = pinboard()!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar_title).menu.findItem(id)

    /**
     * Only visible AlertDialogs count. ProgressDialog is an AlertDialog subclass and is excluded,
     * so a loading spinner is not read as a message.
     */
    private fun alerts() = ShadowDialog.getShownDialogs().filter { it is AlertDialog && it !is android.app.ProgressDialog && it.isShowing }.map { shadowOf(it as AlertDialog).message.toString() }

    /**
     * Fetches the server's post list for the given path with a plain GET and returns titles in the
     * server's order, independent of app caches.
     */
    private fun serverPosts(path: String) =
        JsonParser.parseString(URL(server.baseUrl() + "v3/posts/" + path).readText()).asJsonObject.getAsJsonArray("posts").map { it.asJsonObject.get("title").asString }

    private fun serverAnswers(id: Int) = JsonParser.parseString(URL(server.baseUrl() + "v3/posts/$id").readText()).asJsonObject
        .getAsJsonObject("post").getAsJsonArray("answers").map { it.asJsonObject.get("text").asString }

    /**
     * Removes the user's pinboard profile at the server; check throws unless the answer is 200, so
     * the test stops instead of running on wrong data.
     */
    private fun deleteProfileAtServer() {
        val connection = URL(server.baseUrl() + "v3/users/update").openConnection() as HttpURLConnection
        connection.requestMethod = "DELETE"
        check(connection.responseCode == 200)
    }

    /**
     * Takes the next activity the navigation started, requires it to be the add-post form, and
     * starts that form with the same intent.
     */
    private fun startAddPost() = shadowOf(activity).nextStartedActivity.let { intent ->
        assertEquals(PinboardAddPostActivity::class.java.name, intent.component!!.className)
        start(PinboardAddPostActivity::class.java, intent)
    }

    /**
     * Fills title and text, then taps send. Validation and upload happen in the form, so callers
     * wait for an alert or for the form to finish.
     */
    private fun PinboardAddPostActivity.send(title: String, text: String) {
        findViewById<EditText>(R.id.add_post_title).setText(title)
        findViewById<EditText>(R.id.add_post_text).setText(text)
        findViewById<View>(R.id.add_post_button).performClick()
    }

    @Test
    fun tabsListAllAndOwnPostsNewestFirst() {
        val pinboard = launch()
        val strip = pinboard.requireView().findViewById<PagerSlidingTabStrip>(R.id.tabs)
        assertEquals(listOf("All", "My posts"), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
        assertEquals("Pinboard", pinboard.requireView().findViewById<TextView>(R.id.customTitleToolBar).text.toString())

        // Destructured in tab.key order: all posts, then own posts.
        val (all, mine) = tabs()
        assertEquals(listOf("Tennis doubles tonight", "Hiking partner for the Birnhorn?", "Lost: blue children's cap", "Cheese tasting recommendation"), all.titles())
        assertEquals(listOf("Tennis doubles tonight"), mine.titles())
        // Asks the adapter for row 1 directly with no convertView, so its texts can be checked
        // without laying out the list.
        val row = all.list().adapter.getView(1, null, all.list())
        assertEquals(listOf("Hiking partner for the Birnhorn?", "Anyone up for the Birnhorn tour on Thursday? Start at 7 at the lobby.", "by Markus"),
            listOf(R.id.post_item_title, R.id.post_item_text, R.id.post_item_author).map { row.findViewById<TextView>(it).text.toString() })
        // Only the date prefix is compared; anything after it in the text is not checked.
        assertTrue(row.findViewById<TextView>(R.id.post_item_date).text.startsWith("02.07.2026"))
    }

    @Test
    fun introductionOnFirstVisitOnly() {
        // Restores the first-visit state that the @Before hook overrode.
        PreferencesManager.instance().wasPinboardIntroductionDisplayed = false
        // Showing the dialog also stores the flag, which the next line checks.
        assertNotNull(launch().childFragmentManager.findFragmentByTag("PinboardIntroductionDialog"))
        assertTrue(PreferencesManager.instance().wasPinboardIntroductionDisplayed)
        // Destroys the first activity so the second launch builds a new pinboard fragment, which
        // must read the stored flag and skip the dialog.
        controller.destroy()
        assertNull(launch().childFragmentManager.findFragmentByTag("PinboardIntroductionDialog"))
    }

    @Test
    fun searchFiltersTitleTextAuthorAndCollapseShowsAll() {
        launch()
        val all = tabs()[0]
        val search = menuItem(R.id.action_local_search)
        search.expandActionView()
        val searchView = search.actionView as SearchView
        // Matching ignores case: the uppercase query still finds the cheese post.
        searchView.setQuery("CHEESE", false)
        assertEquals(listOf("Cheese tasting recommendation"), all.titles())
        // This query matches by author, so it returns two posts whose titles do not contain it.
        searchView.setQuery("lena", false)
        assertEquals(listOf("Lost: blue children's cap", "Cheese tasting recommendation"), all.titles())
        // This query matches only the hiking post's body text, showing that post text is searched
        // too.
        searchView.setQuery("lobby", false)
        assertEquals(listOf("Hiking partner for the Birnhorn?"), all.titles())
        // Collapsing the search view clears the filter, bringing back all four posts.
        search.collapseActionView()
        assertEquals(4, all.titles().size)
    }

    @Test
    fun swipingTabsClosesTheOpenPost() {
        launch()
        val all = tabs()[0]
        // Tapping row 0 opens the newest post in the right_frame container.
        all.list().performItemClick(null, 0, 0)
        waitFor { details()?.view?.findViewById<TextView>(R.id.post_details_title)?.text.toString() == "Tennis doubles tonight" }
        // Switching the pager to the own-posts tab must remove the open details. The looper is
        // idled so the page change and fragment transaction run before the check.
        pinboard()!!.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(details())
    }

    @Test
    fun detailsWithAnswersAndReplyStoredAndShown() {
        // Logged in at the server before launch so the loaded user may reply.
        loginAtServer("alpenrose_club", CLUB_PASSWORD)
        launch()
        // Position 1 in the all tab is the hiking post, which the server holds as post 1 with two
        // answers.
        tabs()[0].list().performItemClick(null, 1, 1)
        waitFor { details()?.answers()?.size == 2 }
        val details = details()!!
        assertEquals(listOf("Count me in, I have poles to lend.", "Great, see you at 7!"), details.answers())

        details.requireView().findViewById<View>(R.id.post_details_reply_button).performClick()
        // The reply dialog is added through a fragment transaction, so the looper is idled before
        // looking it up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = details.childFragmentManager.findFragmentByTag(PinboardPostDetailsFragment.REPLY_DIALOG_TAG) as PinboardReplyDialogFragment
        val dialogView = dialog.requireView()
        assertEquals("Anyone up for the Birnhorn tour on Thursday? Start at 7 at the lobby.",
            dialogView.findViewById<View>(R.id.post_normal_view).findViewById<TextView>(R.id.normal_post_text).text.toString())
        assertEquals("by Anna B.", dialogView.findViewById<TextView>(R.id.post_author_text_view).text.toString())

        // empty text: the button is off and Done sends nothing
        val answer = dialogView.findViewById<EditText>(R.id.postAnswerEditText)
        // With empty text the reply button starts disabled.
        assertFalse(dialogView.findViewById<View>(R.id.imageViewReply).isEnabled)
        // The IME Done action on empty text must neither close the dialog nor send anything; the
        // server still has two answers.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertEquals(2, serverAnswers(1).size)

        answer.setText("I'll bring sandwiches.")
        // With text the button sends. The wait passes once the details show a third answer, after
        // which the dialog must be gone.
        dialogView.findViewById<View>(R.id.imageViewReply).performClick()
        waitFor { details()?.answers()?.size == 3 }
        assertFalse(dialog.isAdded)
        assertEquals("I'll bring sandwiches.", details()!!.answers().last())
        assertEquals(listOf("Count me in, I have poles to lend.", "Great, see you at 7!", "I'll bring sandwiches."), serverAnswers(1))
        // the answer dates its post: it is the newest now
        assertEquals("Hiking partner for the Birnhorn?", serverPosts("all").first())
    }

    @Test
    fun addPostStoredAndInBothTabsEmptyTextStaysWithMessage() {
        loginAtServer("alpenrose_club", CLUB_PASSWORD)
        launch()
        // onMenuItemClick is called directly with the toolbar's add item instead of simulating a
        // tap.
        menuItem(R.id.action_add_post).let { pinboard()!!.onMenuItemClick(it) }
        val form = startAddPost()

        // An empty text makes the form show an alert and stay open.
        form.send("Sunrise yoga", "")
        waitFor { alerts().isNotEmpty() }
        assertEquals(listOf("Please write a text"), alerts())
        assertFalse(form.isFinishing)

        form.send("Sunrise yoga", "Join us on the terrace at 6:30.")
        // The form finishes only after the post is accepted; the server list then confirms it is
        // newest.
        waitFor { form.isFinishing }
        assertEquals("Sunrise yoga", serverPosts("all").first())
        // The test relies on pause and resume to refresh both lists. The new post belongs to the
        // logged-in user, so it heads both tabs.
        controller.pause().resume()
        waitFor { tabs().all { it.titles().firstOrNull() == "Sunrise yoga" } }
        assertEquals(listOf("Sunrise yoga", "Tennis doubles tonight"), tabs()[1].titles())
    }

    @Test
    fun addPostGate() {
        // the flagged provider is not logged: its login only, no skip
        launch()
        // Without a login, the add action starts the login screen of the flagged provider.
        pinboard()!!.onMenuItemClick(menuItem(R.id.action_add_post))
        val flagged = shadowOf(activity).nextStartedActivity
        assertEquals(AccountLoginActivity::class.java.name, flagged.component!!.className)
        val flaggedLogin = start(AccountLoginActivity::class.java, flagged)
        waitFor { flaggedLogin.findViewById<View>(R.id.login_web_view) != null }
        // The web view loads the provider's login URL, built from the server base, the provider
        // path, the app query and REDIRECT from AccountTestSupport.
        assertEquals(server.baseUrl() + "logins/alpenrose_club?app=guest" + REDIRECT, shadowOf(flaggedLogin.findViewById<android.webkit.WebView>(R.id.login_web_view)).lastLoadedUrl)
        // Home leaves this login without logging in.
        flaggedLogin.onOptionsItemSelected(RoboMenuItem(android.R.id.home))

        // no provider flagged: the login may be skipped, then the form opens
        UserManager.user!!.loginProviders.forEach { it.pinboardMandatory = false }
        // With every provider's flag cleared, the add action starts a login that offers a skip
        // action.
        pinboard()!!.onMenuItemClick(menuItem(R.id.action_add_post))
        val login = start(AccountLoginActivity::class.java, shadowOf(activity).nextStartedActivity)
        // After the skip, idling lets the start of the add-post form be recorded before
        // startAddPost reads it.
        login.onOptionsItemSelected(RoboMenuItem(R.id.action_skip))
        shadowOf(Looper.getMainLooper()).idle()
        startAddPost()

        // logged, but without a registered pinboard profile: the profile screen
        deleteProfileAtServer()
        loginAtServer("alpenrose_club", CLUB_PASSWORD)
        // The old activity is destroyed and a new one launched, so the user without a profile is
        // loaded from scratch.
        controller.destroy()
        launch()
        pinboard()!!.onMenuItemClick(menuItem(R.id.action_add_post))
        assertEquals(PinboardProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backLeavesThePinboard() {
        launch()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownPostAndServerDownWhilePosting() {
        loginAtServer("alpenrose_club", CLUB_PASSWORD)
        launch()
        // Post 999 is not on the server, so opening its details in the right pane must show the
        // unknown-post alert.
        activity.changeRightContentIfExists(PinboardPostDetailsFragment.newInstance(999), false)
        waitFor { alerts().isNotEmpty() }
        assertEquals(listOf("Unknown post 999"), alerts())
        // Shown dialogs are cleared so the next alerts() call sees only the posting error.
        ShadowDialog.reset()

        pinboard()!!.onMenuItemClick(menuItem(R.id.action_add_post))
        val form = startAddPost()
        // The app is pointed at an address where sending cannot connect after the form is already
        // open. The form then shows the no-connection message and stays open.
        BrandsConfig.BASE_URL = URL("http://127.0.0.1:1/")
        form.send("Lost key", "Room 12 key found at the pool.")
        waitFor { alerts().isNotEmpty() }
        assertEquals(listOf(form.getString(R.string.server_error_no_connection)), alerts())
        assertFalse(form.isFinishing)
    }
}
