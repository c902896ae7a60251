/*
 * Drives ShoppingCartActivity in Robolectric against a BackendServer restarted for each test, with
 * Realm and the Volley cache emptied and venue 10 checked in. launch() builds the activity from a
 * BookingFormModel of availability, catalog and kids-club flag. The screen is a navigation host
 * whose current fragment moves between product lists, product details, the cart and the
 * confirmation, and the helpers read or tap views on whichever is current. addProduct and openCart
 * chain these steps and wait for each screen, while orders() counts bookings at the server to show
 * whether an order was placed.
 */
package de.zenvevan.shoppingcart

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import de.zenvevan.R
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BookingEditFormActivity
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.utils.Utils
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart
import de.zenvevan.presentation.fragments.ShoppingCartCatalogFragment
import de.zenvevan.presentation.fragments.ShoppingCartTaxonomiesFragment
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The shopping cart of an availability (ShoppingCartActivity started through newIntent with the
 * seeded catalogs of hotel Alpenrose) against the backend stand-in: products, product details,
 * cart and form, adjusting lines, ordering.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Emptied so line items and scheduled notifications from earlier tests are not counted
        // here.
        Realm.getDefaultInstance().useTransaction { it.deleteAll() }
        VolleyManager.instance().clearCache()
        server = BackendServer.start(0)
        BrandsConfig.BASE_URL = URL(server.baseUrl())
        (URL(server.baseUrl() + "v3/venues/10/checkin").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
    }

    @After
    fun stopServer() = server.stop()

    private fun launch(catalogId: Long, availabilityId: Long, kidsClub: Boolean = false): ShoppingCartActivity {
        val intent = ShoppingCartActivity.newIntent(RuntimeEnvironment.getApplication(),
            BookingFormModel(availabilityId, catalogId, kidsClub))
        return Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper (Volley's answers, the reviews sent 2 s after a tap by a Timer) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor advances the looper clock by 60 ms each round, so delayed work such as the
            // Timer-sent reviews becomes due; a plain idle would not move time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            if (condition()) return
            // Fails after 10 s of wall time.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The id of the destination the nav graph shows now, or null if there is none yet.
     */
    private fun ShoppingCartActivity.destination() = findNavController(R.id.shopping_cart_fragment).currentDestination?.id

    /**
     * Returns the fragment the nav host currently shows; both !! throw if the host or its current
     * fragment is missing.
     */
    private fun ShoppingCartActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun ShoppingCartActivity.text(id: Int) = screen().requireView().findViewById<TextView>(id).text.toString()

    private fun ShoppingCartActivity.click(id: Int) = screen().requireView().findViewById<View>(id).performClick()

    private fun ShoppingCartActivity.bottomButton(): Button = screen().requireView().findViewById(R.id.bottom_button)

    /** The rows of a list, laid out in full (no change animations: one row per line). */
    private fun RecyclerView.rows(): List<View> {
        itemAnimator = null
        // Width is fixed and height unspecified, so the list measures tall enough to lay out every
        // row and childCount equals the item count.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ShoppingCartActivity.products(): List<View> = screen().requireView().findViewById<RecyclerView>(R.id.products_recycler_view).rows()

    /**
     * The cart is a form field view stored under shoppingCartId in the activity's fieldViews, not
     * a fragment.
     */
    private fun ShoppingCartActivity.cart() = fieldViews[shoppingCartId] as FieldShoppingCart

    private fun ShoppingCartActivity.cartRows(): List<View> = cart().view.findViewById<RecyclerView>(R.id.order_recycler_view).rows()

    /**
     * Builds one string per cart line: name, x and quantity, then line price, e.g. two smoothies
     * give Green smoothie x2 € 9.00.
     */
    private fun ShoppingCartActivity.cartLines() = cartRows().map { "${it.text(R.id.line_name)} x${it.text(R.id.product_quantity_text_view)} ${it.text(R.id.line_price)}" }

    /**
     * Title and price of one fee row, such as the subtotal or the service fee.
     */
    private fun View.feeRow(id: Int) = findViewById<View>(id).let { "${it.text(R.id.service_fee_title)} ${it.text(R.id.service_fee_price)}" }

    /**
     * Products count as open once the taxonomies fragment is current and its list has at least one
     * row.
     */
    private fun ShoppingCartActivity.openProducts() = waitFor { screen() is ShoppingCartTaxonomiesFragment && products().isNotEmpty() }

    /** Opens the product (tab, name) and adds it with quantity after taps on "+", and the comment. */
    private fun ShoppingCartActivity.addProduct(tab: Int, name: String, quantity: Int = 1, comment: String = "") {
        openProducts()
        screen().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.products_tab_layout).getTabAt(tab)!!.select()
        // first throws if no row on the selected tab has this name.
        products().first { it.text(R.id.product_row_name) == name }.performClick()
        waitFor { destination() == R.id.itemDetailsFragment && text(R.id.order_button) == "Add to cart" }
        // Quantity starts at 1, so quantity - 1 taps on + reach it; a quantity of 2 needs one tap.
        repeat(quantity - 1) { click(R.id.add_quantity_button) }
        screen().requireView().findViewById<EditText>(R.id.comment_edit_text_view).setText(comment)
        // After a quantity change the order button stays unclickable until the delayed review
        // answers, so the test waits for it.
        waitFor { screen().requireView().findViewById<View>(R.id.order_button).isClickable }
        click(R.id.order_button)
        // Adding returns to the product lists; waiting for them lets the next call start from
        // there.
        openProducts()
    }

    private fun ShoppingCartActivity.openCart() {
        click(R.id.bottom_button)
        // The cart counts as open once the catalog fragment is current and the cart field's view
        // is a direct child of its catalog_content_view.
        waitFor { (screen() as? ShoppingCartCatalogFragment)?.view?.findViewById<View>(R.id.catalog_content_view)?.let { (fieldViews[shoppingCartId] as? FieldShoppingCart)?.view?.parent === it } == true }
    }

    private fun ShoppingCartActivity.nameField(): EditText = fieldViews["name_on_order"]!!.view.findViewById(R.id.editText)

    /** The bookings the orders made (upcoming and started ones). */
    private fun orders(): Int = listOf("future", "past").sumOf { filter ->
        Regex("\"code\":\"ALP-9").findAll(URL(server.baseUrl() + "v3/bookings?filter=$filter").readText()).count()
    }

    /** The intent the booking button of the activity's details (ACTIVITIES tab, its row) starts. */
    private fun bookingButtonIntent(activityId: Long): Intent {
        // Starts a separate main navigation on the ACTIVITIES tab. The intent its booking button
        // starts is returned, so callers can check which screen a booking opens.
        val navigation = Robolectric.buildActivity(BaseNavigationActivity::class.java,
            Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.ACTIVITIES, null, null)).setup().get()
        val list = { navigation.findViewById<ExpandableListView?>(R.id.activities_expandable_list_view) }
        // Waits until the expandable list has groups from the server.
        waitFor { (list()?.expandableListAdapter?.groupCount ?: 0) > 0 }
        val view = list()!!.apply {
            // Laid out tall so the target row exists as a child view that can be clicked.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        val adapter = view.expandableListAdapter as ActivitiesListAdapter
        // the list at rest asks for the availabilities of the bookable rows on screen
        navigation.supportFragmentManager.fragments.filterIsInstance<de.zenvevan.presentation.fragments.BaseActivitiesFragment>().first().onListViewIdle()
        // Clicking only helps once the row's availability is stored in Realm, so the test waits
        // for the request above to finish.
        waitFor { de.zenvevan.services.database.managers.DBActivities().loadActivityById(activityId)?.availability != null }
        // findActivityByIdFromGroup returns group and child indexes, which are packed and
        // converted to a flat list position.
        val (group, child) = ActivitiesManager.findActivityByIdFromGroup(adapter.activitiesGroups, activityId).let { it[0] to it[1] }
        val position = view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        // getChildAt takes an index among visible children, so the flat position is offset by
        // firstVisiblePosition.
        view.performItemClick(view.getChildAt(position - view.firstVisiblePosition), position, activityId)
        val details = { navigation.supportFragmentManager.fragments.filterIsInstance<ActivityDetailsFragment>().firstOrNull()?.view }
        waitFor { details() != null }
        // One more second of looper time lets the details screen bind before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The bottom button is reached through the data binding of the details view's first child.
        DataBindingUtil.getBinding<ScreenMainDetailsBinding>((details() as ViewGroup).getChildAt(0))!!.ctaBottomLayout.bottomButton.performClick()
        return shadowOf(navigation).nextStartedActivity
    }

    @Test
    fun bookingButtonOfAnAvailabilityWithCatalogStartsTheCart() {
        // Availability 504's button opens the cart with catalog 31 and no kids club; availability
        // 502's button opens the plain booking form instead.
        val intent = bookingButtonIntent(504)
        assertEquals(ShoppingCartActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        assertEquals(listOf(504L, 31L, false), activity.bookingFormModel.let { listOf(it.availabilityId, it.shoppingCartCatalogId, it.kidsClubEnabled) })
        activity.openProducts()
        assertEquals("Breakfast to go", activity.text(R.id.screen_name_text_view))
        assertEquals(BookingEditFormActivity::class.java.name, bookingButtonIntent(502).component!!.className)
    }

    @Test
    fun productsShowTabsRowsAndTextsCloseOfEmptyCartFinishes() {
        val activity = launch(31, 504)
        activity.openProducts()
        val tabs = activity.screen().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.products_tab_layout)
        // Tab titles and the rows of the first tab are read as shown.
        assertEquals(listOf("Drinks", "Snacks"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Green smoothie 0.3 l € 4.50", "Hot coffee Thermos cup € 3.00"),
            activity.products().map { "${it.text(R.id.product_row_name)} ${it.text(R.id.product_row_caption)} ${it.text(R.id.product_row_price)}" })
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("Granola bowl", "Croissant"), activity.products().map { it.text(R.id.product_row_name) })
        assertEquals("Breakfast to go", activity.text(R.id.screen_name_text_view))
        // The catalog's comment hint is exposed on the activity.
        assertEquals("Any wishes for the kitchen?", activity.commentHint)
        // With an empty cart, the bottom button offers booking without products.
        assertEquals("Book without extras", activity.bottomButton().text.toString())
        // Closing with an empty cart finishes without asking.
        activity.click(R.id.closeButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun productDetailsReviewQuantityWithinLimitsAddAndCloseWithCartAsks() {
        val activity = launch(31, 504)
        activity.openProducts()
        activity.products().first().performClick()
        waitFor { activity.text(R.id.order_button) == "Add to cart" }
        assertEquals("Green smoothie|0.3 l|Spinach, apple and ginger.|€ 4.50|Breakfast to go",
            listOf(R.id.product_name, R.id.product_caption, R.id.product_details, R.id.product_price, R.id.screen_name_text_view).joinToString("|") { activity.text(it) })
        // Quantity 1 is the lower limit: − leaves it at 1.
        activity.click(R.id.remove_quantity_button)
        assertEquals("1", activity.text(R.id.product_quantity_text_view))
        activity.click(R.id.add_quantity_button)
        activity.click(R.id.add_quantity_button)
        assertEquals("3", activity.text(R.id.product_quantity_text_view))
        val order = activity.screen().requireView().findViewById<View>(R.id.order_button)
        // Right after the taps the button is not clickable; it becomes clickable once the delayed
        // review answers.
        assertFalse(order.isClickable)
        waitFor { order.isClickable }
        activity.screen().requireView().findViewById<EditText>(R.id.comment_edit_text_view).setText("No ice")
        order.performClick()
        // Adding shows a toast and returns to the product lists at once.
        assertEquals("The product was added to your basket.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.taxonomiesFragment, activity.destination())
        // The line keeps the name, quantity and comment as entered.
        assertEquals(listOf("Green smoothie 3 No ice"), activity.lineItemsList.map { "${it.name} ${it.quantity} ${it.comment}" })

        // a product closed without adding; the sold-out croissant's review has no line: the local one is added
        activity.openProducts()
        activity.products()[1].performClick()
        waitFor { activity.text(R.id.order_button) == "Add to cart" }
        // Closing the details without adding leaves the cart at one line.
        activity.click(R.id.closeButton)
        activity.openProducts()
        assertEquals(1, activity.lineItemsList.size)
        activity.addProduct(1, "Croissant")
        // Lines keep insertion order, listed here as product id to quantity pairs.
        assertEquals(listOf(301L to 3, 312L to 1), activity.lineItemsList.map { it.productId to it.quantity })

        activity.openProducts()
        // With products in the cart, closing asks first and does not finish yet.
        activity.click(R.id.closeButton)
        assertFalse(activity.isFinishing)
        // The positive button confirms leaving, and after idling the activity finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cartShowsReviewedLinesTotalsAndFormKeepsTypedValuesAcrossVisits() {
        val activity = launch(31, 504)
        activity.openProducts()
        activity.openCart()
        assertEquals("Book without extras", activity.bottomButton().text.toString())
        // No products yet, so the cart has no rows.
        assertEquals(0, activity.cartRows().size)
        assertEquals(activity.getString(R.string.privacy_statement_link), activity.text(R.id.privacyLinkTextView))
        activity.nameField().setText("Anna")
        // The test relies on this tap returning to the product lists, where addProduct continues;
        // the typed name must survive the round trip.
        activity.cart().view.findViewById<View>(R.id.shopping_cart_text_view).performClick()
        activity.addProduct(0, "Green smoothie", 2, "Cold")
        activity.openCart()
        // The label changes once the cart holds a product.
        waitFor { activity.bottomButton().text.toString() == "Order and book" }
        assertEquals("Anna", activity.nameField().text.toString())
        // 2 × € 4.50 gives the line price € 9.00.
        assertEquals(listOf("Green smoothie x2 € 9.00"), activity.cartLines())
        assertEquals("Cold", activity.cartRows()[0].text(R.id.line_comment))
        val cart = activity.cart().view
        // The total is subtotal plus the service fee: 9.00 + 2.50 = 11.50.
        assertEquals("Subtotal € 9.00|Service fee € 2.50|€ 11.50",
            "${cart.feeRow(R.id.subtotal_layout)}|${cart.feeRow(R.id.service_fee_layout)}|${cart.text(R.id.total_price)}")
        // Besides the product line, the list holds one entry without a product id, matching the
        // separate service fee row.
        assertEquals(listOf(301L, null), activity.lineItemsList.map { it.productId })
    }

    @Test
    fun adjustingLinesReviewsRemovesAndEmptyCartDropsFee() {
        val activity = launch(31, 504)
        activity.addProduct(0, "Green smoothie")
        activity.addProduct(1, "Granola bowl")
        activity.openCart()
        waitFor { activity.cartLines().size == 2 }
        // + on the first line sends a review, so the bottom button stays disabled until the answer
        // arrives.
        activity.cartRows()[0].findViewById<View>(R.id.add_quantity_button).performClick()
        assertFalse(activity.bottomButton().isEnabled)
        waitFor { activity.bottomButton().isEnabled }
        assertEquals(listOf("Green smoothie x2 € 9.00", "Granola bowl x1 € 6.50"), activity.cartLines())
        // 9.00 + 6.50 + 2.50 fee = 18.00.
        assertEquals("€ 18.00", activity.cart().view.text(R.id.total_price))

        // "−" at 1 marks the line: cancel, then remove
        activity.cartRows()[1].findViewById<View>(R.id.remove_quantity_button).performClick()
        // − at quantity 1 does not remove the line; it shows the delete bar for it.
        assertEquals(View.VISIBLE, activity.cartRows()[1].findViewById<View>(R.id.line_delete_layout).visibility)
        activity.cartRows()[1].findViewById<View>(R.id.line_cancel_button).performClick()
        assertEquals(View.GONE, activity.cartRows()[1].findViewById<View>(R.id.line_delete_layout).visibility)
        activity.cartRows()[1].findViewById<View>(R.id.remove_quantity_button).performClick()
        activity.cartRows()[1].findViewById<View>(R.id.line_remove_button).performClick()
        assertEquals("The product was removed from your basket.", ShadowToast.getTextOfLatestToast())
        // After removal the total becomes 9.00 + 2.50 = 11.50, which is awaited because the cart
        // updates after the toast.
        waitFor { activity.cart().view.text(R.id.total_price) == "€ 11.50" }
        assertEquals(listOf("Green smoothie x2 € 9.00"), activity.cartLines())

        // the last product removed (swipe): the fee line goes too, the button shows the booking label
        (activity.screen() as ShoppingCartCatalogFragment).onItemRemoved(0)
        // After removing the last product, the list holds no entries at all, fee line included.
        assertTrue(activity.lineItemsList.isEmpty())
        assertEquals("Book without extras", activity.bottomButton().text.toString())
        // The whole totals block is hidden.
        assertEquals(View.GONE, activity.cart().view.findViewById<View>(R.id.total_layout).visibility)
    }

    @Test
    fun orderBooksTheAvailabilityShowsConfirmationAndMandatoryFieldErrorRebuildsForm() {
        val activity = launch(31, 504)
        activity.addProduct(0, "Hot coffee")
        activity.openCart()
        waitFor { activity.bottomButton().text.toString() == "Order and book" }
        // Server booking count before ordering, so later checks compare against it.
        val before = orders()

        // name left empty: 422 with the fields' errors; the form is rebuilt after the wait
        activity.bottomButton().performClick()
        // The name is required: the failed order shows the field's error, keeps the cart and adds
        // no booking.
        waitFor { activity.fieldViews["name_on_order"]?.hasErrorsDisplayed() == true }
        assertEquals(listOf("Hot coffee x1 € 3.00"), activity.cartLines())
        assertEquals(before, orders())

        // the cart's field is not posted as a form value
        val values = HashMap<String, String>()
        activity.nameField().setText("Anna")
        // createFieldsParams fills the map with form values keyed order[fields][id]; only the name
        // appears, and the cart field adds nothing.
        activity.createFieldsParams(values, HashMap())
        assertEquals(mapOf("order[fields][name_on_order]" to "Anna"), values)

        activity.bottomButton().performClick()
        waitFor { activity.destination() == R.id.orderConfirmedFragment }
        val web = activity.screen().requireView().findViewById<WebView>(R.id.success_web_view)
        // The success page is loaded into the web view as data, so its text is checked by
        // substring.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("your order are confirmed"))
        assertEquals(before + 1, orders())
        // Ordering stores one local scheduled notification in Realm, which was empty at the start.
        assertEquals(1, Realm.getDefaultInstance().where(de.zenvevan.services.database.models.LocalScheduledNotificationRealm::class.java).count())
        activity.click(R.id.closeButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun kidsClubRegistrationGatesOrderAndDisabledButtonNeedsProduct() {
        // Catalog 33 on availability 502, with the kids club flag set.
        val activity = launch(33, 502, kidsClub = true)
        activity.openProducts()
        activity.openCart()
        val before = orders()
        // With the kids club on, ordering first starts the registration for a result.
        activity.bottomButton().performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KidsRegistrationActivity::class.java.name, started.intent.component!!.className)
        // A cancelled registration places no order, even after a second of looper time.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(before, orders())
        activity.bottomButton().performClick()
        val again = shadowOf(activity).nextStartedActivityForResult
        // An OK result lets the order go through to the confirmation.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, null)
        waitFor { activity.destination() == R.id.orderConfirmedFragment }
        assertEquals(before + 1, orders())

        val mats = launch(32, 501)
        mats.openProducts()
        mats.openCart()
        // Catalog 32's empty cart shows a disabled button with a prompt to choose a mat.
        assertEquals("Choose a mat first", mats.bottomButton().text.toString())
        assertFalse(mats.bottomButton().isEnabled)
    }
}
