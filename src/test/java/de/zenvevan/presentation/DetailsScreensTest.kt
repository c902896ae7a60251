/*
 * Exercises the details screens reached from BrandInfoActivity through Robolectric against a local
 * BackendServer. It covers the page pane's favorite and share actions, a website node's browser
 * and progress bar, the map, call and mail buttons, the image and video gallery, and a hotel's
 * about page. Views are measured and laid out by hand so lists create children that can be
 * clicked. The details UI is read through its data binding, and each started intent is taken from
 * the shadow activity and, where needed, launched by hand. waitFor here allows 20 s.
 */
package de.zenvevan.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.presentation.components.views.gallery.VideoPageView
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import im.delight.android.webview.AdvancedWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

/**
 * Details screens from the launcher (brand screen): a page node opens the details pane, a website
 * node the web browser; the page's buttons, gallery and video.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsScreensTest {
    /**
     * Nullable so stopServer can skip the stop when starting the server threw.
     */
    private var server: BackendServer? = null

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server!!.baseUrl())
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Robolectric gives views no size until they are measured; a fixed 1080 x 6000 px layout makes
     * the recycler and list views create the item children the tests click.
     */
    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * Lays the grid out again each round because its items arrive asynchronously. performClick's
     * Boolean is non-null, so the wait ends exactly when a child with the title was found and
     * clicked.
     */
    private fun BrandInfoActivity.clickNode(title: String) {
        waitFor {
            val grid = findViewById<RecyclerView>(R.id.brand_info_recycler_view).apply { layOut() }
            (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title_text_view)?.text?.toString() == title }
                ?.performClick() != null
        }
    }

    /** The brand screen with the page "Arrival" open in the details pane. */
    private fun openArrivalPage(): Pair<BrandInfoActivity, DirectoryPageDetailsFragment> {
        val activity = Robolectric.buildActivity(BrandInfoActivity::class.java).setup().get()
        activity.clickNode("Arrival")
        // Waits until the right_frame fragment has a view, then lays out the whole window so the
        // pane's buttons and gallery get sizes.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.right_frame)?.view != null }
        activity.window.decorView.layOut()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.right_frame) as DirectoryPageDetailsFragment
    }

    /**
     * The binding belongs to the first child of the fragment's view, not to the view itself; the
     * !! throws if that child was not inflated through data binding.
     */
    private val DirectoryPageDetailsFragment.ui: ScreenMainDetailsBinding
        get() = DataBindingUtil.getBinding((requireView() as ViewGroup).getChildAt(0))!!

    /**
     * Returns the circle_layout of the button whose label equals the title, since that view takes
     * the click; first() throws if no label matches.
     */
    private fun DirectoryPageDetailsFragment.button(title: String): View {
        val buttons = ui.detailsButtonsView.findViewById<LinearLayout>(R.id.details_buttons_linear_layout)
        return (0 until buttons.childCount).map { buttons.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.details_text_view).text.toString() == title }
            .findViewById(R.id.circle_layout)
    }

    @Test
    fun pageNodeOpensDetailsPaneWithStarAndShare() {
        val (activity, fragment) = openArrivalPage()

        assertEquals("Arrival", fragment.ui.titleTextView.text.toString())
        val menu = fragment.ui.toolbarActionbarTitle.menu
        menu.performIdentifierAction(R.id.action_details_favorite, 0)
        // Polls until the database marks page 5 as a favorite.
        waitFor { DBFavoriteManager().isModelFavorited(FavoriteDirectoryPage(), 5) }

        menu.performIdentifierAction(R.id.action_details_share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text begins with the title, a newline and then the page text.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Arrival\nBy car"))
    }

    @Test
    fun websiteNodeOpensWebBrowserWithProgressUntilLoaded() {
        val brand = Robolectric.buildActivity(BrandInfoActivity::class.java).setup().get()
        brand.clickNode("Restaurants")
        brand.clickNode("Table reservation")
        val intent = shadowOf(brand).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, intent.component!!.className)
        // The browser intent carries the page URL, built on the server's base URL, under
        // EXTRA_URL.
        assertEquals(server!!.baseUrl() + "pages/table-reservation", intent.getStringExtra(WebBrowserActivity.EXTRA_URL))

        val browser = Robolectric.buildActivity(WebBrowserActivity::class.java, intent).setup().get()
        val webView = browser.binding.webView
        assertEquals(intent.getStringExtra(WebBrowserActivity.EXTRA_URL), shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, browser.binding.progressBar.visibility)
        // Robolectric loads no pages, so onPageFinished is called by hand to see the progress bar
        // hide.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, browser.binding.progressBar.visibility)
    }

    @Test
    fun buttonsMapCallAndMail() {
        val (activity, fragment) = openArrivalPage()

        // The first info row holds the page's location; its click starts SimpleMapActivity with
        // latitude and longitude as extras.
        val mapRow = fragment.ui.detailsInfoView.getChildAt(0).findViewById<View>(R.id.details_layout)
        mapRow.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleMapActivity::class.java.name, map.component!!.className)
        assertEquals(47.4377, map.getDoubleExtra(SimpleMapActivity.EXTRA_LATITUDE, 0.0), 1e-9)
        assertEquals(12.7622, map.getDoubleExtra(SimpleMapActivity.EXTRA_LONGITUDE, 0.0), 1e-9)

        fragment.button(activity.getString(R.string.details_call)).performClick()
        // The call button first shows a confirmation dialog; only its positive button starts the
        // dial intent, whose tel URI holds the number in the scheme-specific part.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+43 6583 8000", dial.data!!.schemeSpecificPart)

        fragment.button(activity.getString(R.string.details_email)).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:arrival@alpenrose.example", mail.dataString)
    }

    @Test
    fun galleryImageOpensFullScreenAndVideoRetriesAndGoesFullScreen() {
        val connectivity = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val online = (org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Network info is removed before the page opens so the video page starts in its retry
        // state; the saved info is restored before retry is pressed.
        connectivity.setActiveNetworkInfo(null)
        val (activity, fragment) = openArrivalPage()
        val gallery = fragment.ui.imagesGallery

        // Page 0 is the image: its click starts ImageGalleryActivity with the image URL list, and
        // the full-screen gallery built from that intent is zoomable.
        gallery.pageAt(0)!!.performClick()
        val full = shadowOf(activity).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, full.component!!.className)
        assertEquals(listOf(server!!.baseUrl() + "images/arrival.png"), full.getStringArrayListExtra(ImageGalleryActivity.EXTRA_IMAGE_URLS))
        val fullScreenGallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, full).setup().get()
        assertTrue(fullScreenGallery.binding.imagesGallery.zoomable)

        val video = gallery.pageAt(1) as VideoPageView
        val retryView = video.findViewById<View>(R.id.retry_view)
        assertEquals(View.VISIBLE, retryView.visibility)
        connectivity.setActiveNetworkInfo(online)
        // With the network back, retry hides the retry view and loads HTML that refers to the
        // video page URL.
        video.findViewById<View>(R.id.retry_button).performClick()
        assertEquals(View.GONE, retryView.visibility)
        val webView = video.findViewById<AdvancedWebView>(R.id.video_web_view)
        assertTrue(shadowOf(webView).lastLoadData.data.contains(server!!.baseUrl() + "pages/arrival-video"))

        // Entering full screen in the web view starts the landscape player, which holds the custom
        // view as its one child; leaving full screen finishes the player.
        shadowOf(webView).webChromeClient.onShowCustomView(View(activity), object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() = Unit
        })
        val fullScreen = shadowOf(activity).nextStartedActivity
        assertEquals(VideoFrameLandscapeFullScreenActivity::class.java.name, fullScreen.component!!.className)
        val player = Robolectric.buildActivity(VideoFrameLandscapeFullScreenActivity::class.java, fullScreen).setup().get()
        assertEquals(1, player.findViewById<ViewGroup>(R.id.video_full_screen_layout).childCount)
        shadowOf(webView).webChromeClient.onHideCustomView()
        assertTrue(player.isFinishing)
    }
    @Test
    fun hotelAboutOpensHotelDetails() {
        val brand = Robolectric.buildActivity(BrandInfoActivity::class.java).setup().get()
        brand.clickNode("Our hotels")
        val hotels = Robolectric.buildActivity(ParticipatingHotels::class.java, shadowOf(brand).nextStartedActivity).setup().get()
        val list = hotels.findViewById<android.widget.ExpandableListView>(R.id.hotels_list)
        // Waits until the list has at least two children, then clicks the about button of the
        // second.
        waitFor { list.layOut(); list.childCount > 1 }
        list.getChildAt(1).findViewById<View>(R.id.hotel_about_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless the about button left exactly one fragment in the hotels activity.
        val details = hotels.supportFragmentManager.fragments.single() as de.zenvevan.presentation.fragments.HotelDetailsFragment
        val ui = DataBindingUtil.getBinding<ScreenMainDetailsBinding>((details.requireView() as ViewGroup).getChildAt(0))!!
        assertEquals("Hotel Alpenrose", ui.titleTextView.text.toString())
        // The hotel page shows two buttons in its row and no bottom call-to-action bar.
        assertEquals(2, ui.detailsButtonsView.findViewById<LinearLayout>(R.id.details_buttons_linear_layout).childCount)
        assertEquals(View.GONE, ui.ctaBottomLayout.root.visibility)
    }
}
