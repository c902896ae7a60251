/*
 * Runs as the callback after a failed booking request; its argument says whether the user chose to
 * retry.
 */
package de.zenvevan.presentation

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BookingResponse

internal class BookingEditFormOnErrorAction(
    private val activity: BookingEditFormActivity,
    private val response: BookingResponse,
    private val handler: BookingEditFormActivity.BookingEditFormResponseHandler,
    private val customErrorType: ResponseCallback.CustomErrorType
) : Function1<Boolean, Unit> {

    override fun invoke(retry: Boolean) {
        if (retry) {
            activity.requestBooking()
        } else {
            // Without a retry, a booking still carried by the response is shown through update;
            // when booking is null, the response and custom error type go to the handler instead.
            response.booking?.let(activity::update) ?: handler.onError(
                response,
                customErrorType
            )
        }
    }
}
