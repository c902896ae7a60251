package de.zenvevan.presentation.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.zenvevan.R
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountDestroyAllObservers
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The backend stand-in per test, the brand screen as the app starts it, and a test "browser" for
 * the providers' login pages.
 */
abstract class AccountTestSupport {
    protected lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
    }

    /** FileProvider keeps the paths it read, each test's own cache folder, for the whole run. */
    @Before
    fun forgetFileProviderPaths() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun stopServer() {
        EventBus.getDefault().post(EventBusAccountDestroyAllObservers())
        server.stop()
    }

    /** Idles the main looper (where Volley answers) until the condition holds. */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The brand screen once the user has arrived (its account button then works). */
    protected fun launchBrand(): BrandInfoActivity {
        UserManager.user = null
        val brand = Robolectric.buildActivity(BrandInfoActivity::class.java).setup().get()
        val accountButton = brand.findViewById<View>(R.id.account_info_image_view)
        waitFor { UserManager.user != null && accountButton.visibility == View.VISIBLE && accountButton.hasOnClickListeners() }
        return brand
    }

    /** Taps the brand screen's account button; the activity it starts. */
    protected fun tapAccountButton(brand: BrandInfoActivity): Intent {
        brand.findViewById<View>(R.id.account_info_image_view).performClick()
        return shadowOf(brand).nextStartedActivity
    }

    protected fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Started but not laid out in a window: the material text fields' measuring re-requests layout
     * without end under Robolectric.
     */
    protected fun <T : Activity> startUnlaidOut(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume().get()

    /**
     * As a browser: reads the login form at url, posts the credentials, gives back the redirect
     * (Location) the server answers.
     */
    protected fun submitLoginForm(url: String, email: String, password: String): String {
        val form = URL(url).readText()
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        val redirect = Regex("name=\"redirect_back_to\" value=\"([^\"]*)\"").find(form)!!.groupValues[1]
        val connection = URL(URL(url), action).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        val body = listOf("redirect_back_to" to redirect, "email" to email, "password" to password)
            .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 302)
        return connection.getHeaderField("Location")
    }

    /** Logs the user in at the server, as the provider's page would. */
    protected fun loginAtServer(slug: String, password: String) {
        submitLoginForm(server.baseUrl() + "logins/$slug?app=guest&redirect_back_to=mssngr://loginProvider.mobile.com", EMAIL, password)
    }

    /** The user as the server has it now. */
    protected fun serverUser(): JsonObject =
        JsonParser.parseString(URL(server.baseUrl() + "v3/users/show").readText()).asJsonObject.getAsJsonObject("user")

    protected fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    companion object {
        const val EMAIL = "anna@alpenrose.example"
        const val EMAIL_PASSWORD = "edelweiss"
        const val CLUB_PASSWORD = "enzian"
        const val REDIRECT = "&redirect_back_to=mssngr://loginProvider.mobile.com"
    }
}
