/*
 * Loads a booking form from the server for one bookable, shows it and sends the filled-in form
 * back. onCreate asks for a new booking with only the availability id, and update builds one view
 * per field, keyed by field id. Each change to the start field asks for the form again with the
 * typed values, but only the options of existing field views are refreshed. requestBooking
 * collects every field view's value through createParams and posts it. A successful post replaces
 * the form with the success HTML and schedules a local notification. One handler class routes each
 * answer by its callback type.
 */
package de.zenvevan.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.Field
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.databinding.BookingEditableLayoutBinding
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.presentation.components.views.bookings.availabilityActions.ActionView
import de.zenvevan.presentation.components.views.bookings.availabilityActions.AvailabilityActionFormatter
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager

/**
 * The booking form of a bookable content (from its details screen's booking button): the form
 * the server sends (GET v3/bookings/new), a view per field, the availability's hints, and the
 * booking request (POST v3/bookings); a made booking shows the server's success text.
 */
class BookingEditFormActivity : BaseActivity(), FieldValueUpdatedListener {

    /**
     * Extra key, semantic type and helpers shared by callers that open the form and by the form
     * itself.
     */
    companion object {
        const val EXTRA_BOOKABLE = "booking.form.bookable"
        const val SEMANTIC_STARTS_AT = "starts_at"

        /**
         * The bookable travels as a serializable extra, and onCreate reads it back under the same
         * key.
         */
        fun newIntent(context: Context, bookable: BookableContent): Intent =
            Intent(context, BookingEditFormActivity::class.java).putExtra(EXTRA_BOOKABLE, bookable)

        /** The availability of a bookable has the bookable's id. */
        fun availabilityIdOf(bookable: BookableContent): Long = when (bookable) {
            is Activity -> bookable.availability?.id?.takeIf { it != 0L } ?: bookable.id
            is BaseDirectoryContent -> bookable.id
            is BaseOfferContent -> bookable.id
            else -> 0L
        }
    }

    lateinit var binding: BookingEditableLayoutBinding
    lateinit var bookable: BookableContent
    /**
     * Null until the first form arrives, and requestBooking and onUpdatedFieldValue return early
     * while it is null. Only update and showSuccess set it.
     */
    var booking: Booking<BookableContent>? = null
        private set

    /** The field views by field id, in the form's order. */
    val fieldViews = LinkedHashMap<String, FieldViewCreator.FieldView>()

    /**
     * Errors are shown by the response handler's alert, or by the retry prompt for a failed
     * booking request.
     */
    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry the bookable. If the extra is missing, the cast of null to a
        // non-null type throws.
        bookable = intent.getSerializableExtra(EXTRA_BOOKABLE) as BookableContent
        binding = DataBindingUtil.setContentView(this, R.layout.booking_editable_layout)
        mActionBarConfigurator.setupActionBarLogoToolbar(this)
        mActionBarConfigurator.logoToolbar?.setNavigationOnClickListener { onBackPressed() }
        // The button calls requestBooking, which does nothing until the form has loaded.
        binding.requestButton.setOnClickListener { requestBooking() }
        setupPrivacyView()
        showProgress(true)
        // The first request sends only the availability id. For example, an Activity whose
        // availability id is 0 or missing sends its own id, and an unmatched bookable type sends
        // 0. The answer reaches update through the BOOKING_NEW branch of the handler.
        BookingsManager.requestNewBooking(CallbackType.BOOKING_NEW,
            listOf(PostObject(WSConstants.API_AVAILABILITY_ID, "", availabilityIdOf(bookable).toString())),
            BookingEditFormResponseHandler(CallbackType.BOOKING_NEW))
    }

    private fun showProgress(loading: Boolean) {
        binding.progressDialog.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Shows the form of the booking: title, text, availability errors, the fields (existing views
     * are updated, new ones added) and the hints.
     */
    fun update(booking: Booking<BookableContent>) {
        // Stores the form so that later requests can read its availability id.
        this.booking = booking
        showProgress(false)
        binding.bookingScrollView.visibility = View.VISIBLE
        binding.successWebView.visibility = View.GONE
        // Falls back to the bookable from the intent when reading the booking's bookable throws.
        val content = runCatching { booking.bookable }.getOrDefault(bookable)
        binding.titleTextView.text = content.title
        binding.expandableDetailsView.text = content.text
        val availability = booking.availability
        // A missing availability or error list counts as no errors, which hides the error text.
        val errors = availability?.errors.orEmpty()
        binding.availabilityErrorTextView.text = errors.joinToString("\n")
        binding.availabilityErrorTextView.visibility = if (errors.isEmpty()) View.GONE else View.VISIBLE
        // Views are matched by field id. A field seen before updates its existing view, so
        // repeated updates neither duplicate views nor drop what was typed into them.
        for (field in availability?.fields.orEmpty()) {
            val fieldView = fieldViews[field.fieldId]
            if (fieldView != null) {
                fieldView.update(field)
            } else {
                // This activity is both the context and the FieldValueUpdatedListener, so every
                // field change comes back to onUpdatedFieldValue.
                val created = FieldViewCreator.with(this, field, this)
                fieldViews[field.fieldId] = created
                binding.editableFormLinearLayoutContent.addView(created.view)
            }
        }
        // Action hints are rebuilt from scratch each time, unlike the field views, so a second
        // update does not stack old hints.
        binding.availabilityActionsLayoutContent.removeAllViews()
        for (action in availability?.actions.orEmpty()) {
            binding.availabilityActionsLayoutContent.addView(
                ActionView(this, AvailabilityActionFormatter.createViewModel(action, content)))
        }
    }

    /** As the shopping cart shows it: the booking section of the hotel's privacy statement. */
    private fun setupPrivacyView() {
        val privacyUrl = PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.BOOKING)
        binding.bookingPrivacyView.update(
            PrivacyInfoLinkViewModel(R.string.privacy_booking_hint, R.string.privacy_statement_link, privacyUrl))
    }

    /**
     * The availability's id and every field's value: availability[fields][id][] for each of
     * several values, else availability[fields][id] when something was typed.
     */
    fun createParams(availabilityId: Long): ArrayList<PostObject> {
        // The availability id always comes first, followed by the fields in the map's insertion
        // order.
        val params = arrayListOf(PostObject(WSConstants.API_AVAILABILITY_ID, "", availabilityId.toString()))
        for ((fieldId, fieldView) in fieldViews) {
            // A field with several values sends one entry per value under the array key formatted
            // with its field id, and its single typed value is then ignored.
            val values = fieldView.multipleTypedValues
            if (values.isNotEmpty()) {
                values.forEach { params.add(PostObject(String.format(WSConstants.API_AVAILABILITY_ARRAY_FIELDS_ID, fieldId), "", it)) }
            } else {
                val value = fieldView.typedValue
                // A null or empty single value sends nothing, so an untouched field is left out of
                // the request.
                if (!value.isNullOrEmpty()) {
                    params.add(PostObject(String.format(WSConstants.API_AVAILABILITY_FIELDS_ID, fieldId), "", value))
                }
            }
        }
        return params
    }

    /**
     * Sends the form; an error answer asks whether to try again (BookingEditFormOnErrorAction).
     */
    fun requestBooking() {
        // Nothing happens before the form has loaded, and no progress is shown in that case.
        val availabilityId = booking?.availability?.id ?: return
        showProgress(true)
        val handler = BookingEditFormResponseHandler(CallbackType.BOOKING_CREATE)
        // Success and failure go to the handler through delegation. Only onError is overridden, so
        // an error answer shows a retry prompt instead of the handler's plain alert, and the
        // handler is passed on for the retry.
        BookingsManager.requestCreateBooking(createParams(availabilityId), object : ResponseCallback<BookingResponse> by handler {
            override fun onError(response: BookingResponse, customErrorType: ResponseCallback.CustomErrorType) {
                showProgress(false)
                showRetryPrompt(BookingEditFormOnErrorAction(this@BookingEditFormActivity, response, handler, customErrorType), response.message)
            }
        })
    }

    private fun showRetryPrompt(action: BookingEditFormOnErrorAction, message: String?) {
        // The positive button calls the action with true and the cancel button calls it with
        // false.
        Utils.showOkCancelAlertDialog(this, getString(R.string.booking_form_retry_title), message,
            DialogInterface.OnClickListener { _, _ -> action(true) }, getString(R.string.booking_form_retry),
            DialogInterface.OnClickListener { _, _ -> action(false) }, getString(R.string.cancel))
    }

    /**
     * Another day on the start field asks for the form again with the typed values; only the
     * fields' options (the free times) are refreshed from the answer.
     */
    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Only a change to a field of semantic type starts_at asks the server again. Every other
        // field change is ignored.
        if (field.semanticType != SEMANTIC_STARTS_AT) return
        val availabilityId = booking?.availability?.id ?: return
        // This request shows no progress. It posts all current values, and the answer only
        // refreshes options of fields that already have views.
        BookingsManager.requestNewBooking(CallbackType.BOOKING_NEW_UPDATE_ONLY_FIELD_OPTIONS,
            createParams(availabilityId), BookingEditFormResponseHandler(CallbackType.BOOKING_NEW_UPDATE_ONLY_FIELD_OPTIONS))
    }

    /**
     * Hides the form and shows the success page in the web view. It also keeps the created
     * booking.
     */
    private fun showSuccess(booking: Booking<BookableContent>) {
        this.booking = booking
        showProgress(false)
        binding.bookingScrollView.visibility = View.GONE
        binding.successWebView.visibility = View.VISIBLE
        // With no success text the web view loads an empty page.
        binding.successWebView.loadDataWithBaseURL(null, booking.availability?.textsForDisplay?.success ?: "",
            "text/html", "UTF-8", null)
        // The notification is scheduled only after the server has confirmed the booking.
        BookingsLocalNotificationsManager.scheduleNotification(booking)
    }

    /**
     * Answers of the form's requests; an error is shown as an alert.
     */
    inner class BookingEditFormResponseHandler(requestType: CallbackType) : BaseResponseHandler<BookingResponse>(requestType) {

        /**
         * An answer without a booking, or an unexpected callback type, returns false and changes
         * nothing on screen.
         */
        override fun handleSuccess(response: BookingResponse): Boolean {
            val answer = response.booking ?: return false
            when (callbackType) {
                CallbackType.BOOKING_NEW -> update(answer)
                CallbackType.BOOKING_NEW_UPDATE_ONLY_FIELD_OPTIONS ->
                    answer.availability?.fields?.forEach { fieldViews[it.fieldId]?.updateOnlyOptions(it) }
                CallbackType.BOOKING_CREATE -> showSuccess(answer)
                else -> return false
            }
            return true
        }

        override fun onError(response: BookingResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // Hides the progress before the base class reports the error.
            showProgress(false)
            super.onError(response, customErrorType)
        }

        override fun onFailure(messageError: String) {
            // Hides the progress in the same way for a network failure.
            showProgress(false)
            super.onFailure(messageError)
        }
    }
}
