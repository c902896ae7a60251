/*
 * Maps an AvailabilityAction to an ActionViewModel for ActionView. Every action keeps its label.
 * Only the "booking_hint_phone_number" type also gets a phone icon and a click action, so any
 * other type renders as text with the icon hidden.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import android.content.DialogInterface

import de.zenvevan.R
import de.zenvevan.data.booking.AvailabilityAction
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils

object AvailabilityActionFormatter {

    fun createViewModel(ofAvailabilityAction: AvailabilityAction, bookableContent: BookableContent?): ActionViewModel {
        val actionViewModel = ActionViewModel(ofAvailabilityAction.label)
        if(ofAvailabilityAction.type == "booking_hint_phone_number") {
            actionViewModel.icon = R.drawable.icon_phone_white
            // The lambda captures the action and the content. At click time it builds a
            // PhoneNumber from the action's value and shows a call dialog. The dialog's click
            // listener places the call and then records an event.
            actionViewModel.action = { context ->
                val number = PhoneNumber(ofAvailabilityAction.value)
                Utils.showDialogCallNumber(context,number, DialogInterface.OnClickListener { dialogInterface, i ->
                    Utils.callNumber(context, number)
                    // bookableContent may be null; the safe call then passes a null title.
                    GAUtils.trackObjectEvent(bookableContent, "Bookings Booking", "Phone button clicked", bookableContent?.getTitle(), 0)
                })
            }
        }
        return actionViewModel
    }

}
