/*
 * Checks the details button rules directly on the action and view classes, without a server. A
 * WebBrowserActivity is launched only to serve as a Context and to record the intents the actions
 * start. The visibility of the row's container is read after each addStackActions call.
 */
package de.zenvevan.presentation

import android.view.View
import com.google.android.gms.maps.model.LatLng
import de.zenvevan.R
import de.zenvevan.presentation.components.views.DetailsScreenButtonsView
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonMap
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailCircleButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the details buttons rest on: no map at 0,0, a stack routes a click by the view's tag,
 * a row without valid buttons is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsButtonsRulesTest {

    @Test
    fun mapValidityStackRoutingAndHiddenRow() {
        // Only the exact 0,0 point is rejected; a zero latitude alone still counts as a location.
        assertFalse(DetailsButtonMap(LatLng(0.0, 0.0), "Nowhere").isValid())
        assertTrue(DetailsButtonMap(LatLng(0.0, 12.5), "Meridian").isValid())

        val activity = Robolectric.buildActivity(WebBrowserActivity::class.java).setup().get()
        val stack = DetailsButtonStackActions(arrayListOf(DetailsButtonEmail("a@alpenrose.example"), DetailsButtonEmail("b@alpenrose.example")))
        // The tag is an index into the stack, so tag 1 sends the click to the second email and the
        // mailto URI carries its address.
        val secondButton = DetailCircleButtonView(activity, stack).apply { tag = 1 }
        stack.performClickAction(secondButton)
        assertEquals("mailto:b@alpenrose.example", shadowOf(activity).nextStartedActivity.dataString)

        val row = DetailsScreenButtonsView(activity)
        // An empty address and a null number are both invalid, so the container is GONE; a later
        // stack with one valid email makes it VISIBLE.
        row.addStackActions(DetailsButtonStackActions(arrayListOf(DetailsButtonEmail(""), DetailsButtonCall(null))))
        assertEquals(View.GONE, row.findViewById<View>(R.id.details_buttons_container).visibility)
        row.addStackActions(DetailsButtonStackActions(arrayListOf(DetailsButtonEmail(""), DetailsButtonEmail("a@alpenrose.example"))))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.details_buttons_container).visibility)
    }
}
