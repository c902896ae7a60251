/*
 * Tests the login screen opened by the brand screen's account button, using AccountTestSupport for
 * the server, the brand screen and form submission. Provider pages are never rendered. Instead the
 * test takes the URL the web view last loaded, posts that page's form itself over HTTP, and passes
 * the redirect location to the web view client as an unsupported-scheme error. The tests expect
 * that error to complete or fail the login. Results are read from the activities the application
 * was asked to start, the stored token and the server's user record. On the cancel paths a success
 * event is posted afterwards, and the test checks that nothing opens.
 */
package de.zenvevan.presentation.account

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebViewClient
import android.widget.ListView
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSuccessfulLoginInEmbeddedWebView
import de.zenvevan.presentation.account.profile.AccountProfileActivity
import im.delight.android.webview.AdvancedWebView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Login from the brand screen's account button, with the provider's page driven as a browser
 * would against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest : AccountTestSupport() {

    private fun AccountLoginActivity.webView(): AdvancedWebView = findViewById(R.id.login_web_view)

    /**
     * The redirect target has a non-HTTP scheme, so the tests never load it. They deliver it
     * through the deprecated four-argument onReceivedError with ERROR_UNSUPPORTED_SCHEME.
     */
    @Suppress("DEPRECATION")
    private fun AdvancedWebView.failWith(url: String) =
        shadowOf(this).webViewClient.onReceivedError(this, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "net::ERR_UNKNOWN_URL_SCHEME", url)

    /** The login screen of the account button, on the first provider's page. */
    private fun openFirstProviderPage(): Pair<AccountLoginActivity, String> {
        val brand = launchBrand()
        // Removing the user's second provider leaves exactly one, and with one provider the
        // account button opens that provider's page directly instead of the list.
        UserManager.user!!.loginProviders.removeAt(1)
        val login = start(AccountLoginActivity::class.java, tapAccountButton(brand))
        waitFor { login.findViewById<View>(R.id.login_web_view) != null }
        // The URL the web view last loaded is the provider page whose form submitLoginForm will
        // later read.
        return login to shadowOf(login.webView()).lastLoadedUrl
    }

    @Test
    fun accountButtonOpensProviderListOrTheOnlyProvidersPage() {
        val brand = launchBrand()
        val login = start(AccountLoginActivity::class.java, tapAccountButton(brand))
        // With two providers the screen starts on the provider list.
        waitFor { login.findViewById<ListView>(android.R.id.list) != null }
        val list = login.findViewById<ListView>(android.R.id.list)
        // Position 0 is skipped; rows 1 onward must be the two providers in server order.
        assertEquals(listOf("E-mail", "Alpenrose Club"), (1 until list.count).map { list.getItemAtPosition(it).toString() })

        // Position 2 opens the second provider's page, whose URL carries the app parameter and the
        // redirect.
        list.performItemClick(null, 2, 2)
        waitFor { login.findViewById<View>(R.id.login_web_view) != null }
        assertEquals(server.baseUrl() + "logins/alpenrose_club?app=guest" + REDIRECT, shadowOf(login.webView()).lastLoadedUrl)
        // Back from a provider page returns to the list inside the same activity.
        login.onBackPressed()
        waitFor { login.findViewById<View>(R.id.login_web_view) == null }
        assertTrue(login.findViewById<ListView>(android.R.id.list).isShown)

        // A new brand screen, now with a single provider, opens straight on the email page.
        val (_, url) = openFirstProviderPage()
        assertEquals(server.baseUrl() + "logins/email?app=guest" + REDIRECT, url)
    }

    @Test
    fun successfulLoginOpensProfileAndStoresToken() {
        val (login, url) = openFirstProviderPage()
        // The server answers the correct password with a 302, and its Location is the redirect.
        val redirect = submitLoginForm(url, EMAIL, EMAIL_PASSWORD)
        login.webView().failWith(redirect)

        // Finishing is checked right after the redirect. The profile start is waited for because
        // it follows the user data handled on the main looper.
        assertTrue(login.isFinishing)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { application.peekNextStartedActivity() != null }
        assertEquals(AccountProfileActivity::class.java.name, application.nextStartedActivity.component!!.className)
        assertEquals("Anna", UserManager.user!!.account!!.firstName)
        // The token stored is the one the server issued for this login.
        assertEquals("guest-4711", PreferencesManager.instance().userToken)
    }

    @Test
    fun backToProviderListThenOtherProviderLoginOpensProfile() {
        val login = start(AccountLoginActivity::class.java, tapAccountButton(launchBrand()))
        waitFor { login.findViewById<ListView>(android.R.id.list) != null }
        login.findViewById<ListView>(android.R.id.list).performItemClick(null, 2, 2)
        waitFor { login.findViewById<View>(R.id.login_web_view) != null }
        login.onBackPressed()
        waitFor { login.findViewById<ListView>(android.R.id.list) != null }
        // After going back, position 1, the email provider, is chosen; its login must still open
        // the profile.
        login.findViewById<ListView>(android.R.id.list).performItemClick(null, 1, 1)
        waitFor { login.findViewById<View>(R.id.login_web_view) != null }
        login.webView().failWith(submitLoginForm(shadowOf(login.webView()).lastLoadedUrl, EMAIL, EMAIL_PASSWORD))

        val application = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { application.peekNextStartedActivity() != null }
        assertEquals(AccountProfileActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }

    @Test
    fun backInsideTheOnlyProvidersPageKeepsTheLoginThatThenOpensProfile() {
        val (login, url) = openFirstProviderPage()
        // the page, then a link of it
        shadowOf(login.webView()).apply { pushEntryToHistory(url); pushEntryToHistory(server.baseUrl() + "logins/email/password_help") }
        // With two history entries the web view can go back, so back moves within the page and the
        // screen stays open.
        login.onBackPressed()
        assertFalse(login.isFinishing)
        // The login from the original form still completes afterwards.
        login.webView().failWith(submitLoginForm(url, EMAIL, EMAIL_PASSWORD))

        val application = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { application.peekNextStartedActivity() != null }
        assertEquals(AccountProfileActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }

    @Test
    fun backFromProviderListCancelsLogin() {
        val login = start(AccountLoginActivity::class.java, tapAccountButton(launchBrand()))
        waitFor { login.findViewById<ListView>(android.R.id.list) != null }
        login.onBackPressed()

        // a login that still reached the screen's listener would open the profile now
        loginAtServer("email", EMAIL_PASSWORD)
        // This comes after a real server login, so the event would open the profile if the closed
        // screen's listener were still registered.
        EventBus.getDefault().post(EventBusAccountSuccessfulLoginInEmbeddedWebView())
        // Fifty rounds of a 20 ms sleep plus one looper idle each, since waitFor with true returns
        // after one idle. This gives background answers time to arrive.
        repeat(50) { Thread.sleep(20); waitFor { true } }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun wrongPasswordShowsServerMessageThenCloses() {
        val (login, url) = openFirstProviderPage()
        // A wrong password still redirects. The screen must show the server's message and stay
        // open.
        login.webView().failWith(submitLoginForm(url, EMAIL, "wrong"))

        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Wrong e-mail or password", shadowOf(alert).message.toString())
        assertTrue(!login.isFinishing)
        // Confirming the alert closes the screen, and the server's first provider must remain not
        // logged.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { login.isFinishing }
        assertTrue(!serverUser().getAsJsonArray("login_providers")[0].asJsonObject.get("logged").asBoolean)
    }

    @Test
    fun pageErrorShowsRetryViewAndRetryReloads() {
        val (login, url) = openFirstProviderPage()
        // An error for an ordinary page URL hides the web view and shows the retry view.
        login.webView().failWith(server.baseUrl() + "unreachable")
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.retry_view).visibility)
        assertEquals(View.GONE, login.webView().visibility)

        login.findViewById<View>(R.id.retry_button).performClick()
        // No page really loads, so onPageFinished is called by hand after retry. The retry view
        // must then hide and the same URL be reloaded.
        shadowOf(login.webView()).webViewClient.onPageFinished(login.webView(), url)
        assertEquals(View.GONE, login.findViewById<View>(R.id.retry_view).visibility)
        assertEquals(url, shadowOf(login.webView()).lastLoadedUrl)
    }

    @Test
    fun closeCancelsLoginAndNothingOpens() {
        val (login, _) = openFirstProviderPage()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so that only activities started after the close are seen.
        application.clearNextStartedActivities()
        // The toolbar's home item closes the login.
        login.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(login.isFinishing)

        // Posted after closing, the success event must start nothing.
        EventBus.getDefault().post(EventBusAccountSuccessfulLoginInEmbeddedWebView())
        repeat(10) { Thread.sleep(20); waitFor { true } }
        assertNull(application.nextStartedActivity)
    }
}
