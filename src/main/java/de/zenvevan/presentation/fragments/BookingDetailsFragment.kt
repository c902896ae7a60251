/*
 * Shows one booking in a ListView made of a header (title, text, images, place, confirm/cancel
 * prompt), an expandable list of details and a red cancel button as footer. The booking comes from
 * the arguments in onCreate, may be replaced by the saved-state copy in onCreateView, and is
 * replaced again by each successful server response. Confirm and cancel both show a loading
 * dialog, call BookingsManager, and pass the result through the inner response handler, which
 * stores the returned booking, rebuilds the details and shows a result text. The header must be
 * built before the footer, because setting up the cancel button reads the header's confirm layout.
 * An intent extra can start a confirm or cancel as soon as the screen opens.
 */
package de.zenvevan.presentation.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.databinding.BookingDetailsHeaderViewBinding
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.adapters.ExpandableDetailsAdapter
import de.zenvevan.presentation.components.model.ExpandableItemList
import de.zenvevan.presentation.components.views.BookingDetailsHeaderView
import de.zenvevan.presentation.components.views.DetailsScreenInfoView
import de.zenvevan.presentation.components.views.gallery.GalleryPageView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.utils.BookingFormatter
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager

class BookingDetailsFragment : BaseFragment(), AdapterView.OnItemClickListener {
    private lateinit var cancelButton: AppCompatButton
    private lateinit var detailsHeaderView: BookingDetailsHeaderView
    private lateinit var detailsHeaderViewBinding: BookingDetailsHeaderViewBinding
    private lateinit var detailsScreenInfoView: DetailsScreenInfoView
    private lateinit var listView: ListView
    /**
     * Set in onCreate, possibly overwritten from saved state, and replaced by each non-null
     * booking returned from a confirm or cancel request.
     */
    private lateinit var booking: Booking<BookableContent>
    /**
     * Notified only after a confirm or cancel response, and only on tablets in landscape.
     */
    private var onBookingDetailsChangesListener: OnBookingDetailsChangesListener? = null
    private lateinit var expandableDetailsAdapter: ExpandableDetailsAdapter

    fun setBookingDetailsChangesListener(bookingDetailsChangesListener: OnBookingDetailsChangesListener?) {
        onBookingDetailsChangesListener = bookingDetailsChangesListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createFragmentView(R.layout.bookings_details_fragment, inflater, container).apply {
            // The saved copy wins over the argument copy read in onCreate, so a recreated screen
            // keeps the booking returned by an earlier confirm or cancel.
            savedInstanceState?.getSerializable(EXTRA_BOOKING)?.let {
                booking = it as Booking<BookableContent>
            }

            listView = findViewById(R.id.bookingListView)
            // Order matters: listView must be found first because header and footer are added to
            // it, and the header must exist before setupFooterView, whose setupCancelButton calls
            // setupConfirmationLayout on detailsHeaderView and its binding.
            setupHeaderView(booking.bookable)
            setupContentView()
            setupFooterView(inflater)

            defaultGoogleAnalyticsTracking(booking)

            // Runs last because confirm or cancel may run right away and update the views built
            // above.
            handleAutomaticConfirmation()
        }
    }

    private fun setupContentView() {
        context?.let {
            // BookingFormatter turns the booking into the expandable rows; updateUI rebuilds them
            // the same way after each action.
            val details = BookingFormatter.createDetails(it, booking)
            expandableDetailsAdapter = ExpandableDetailsAdapter(it, details)
        }
        listView.adapter = expandableDetailsAdapter
        listView.onItemClickListener = this
    }

    private fun setupFooterView(inflater: LayoutInflater) {
        val footerView = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.button_red,
            listView,
            false
        ).root
        cancelButton = footerView.findViewById(R.id.actionButton)
        // Added as not selectable, so taps on the footer do not reach onItemClick, which casts
        // every clicked item to ExpandableItemList.
        listView.addFooterView(footerView, null, false)
        setupCancelButton(booking)
    }

    private fun setupHeaderView(bookableContent: BookableContent) {
        context?.let {
            detailsHeaderView = BookingDetailsHeaderView(it)
            detailsHeaderViewBinding = detailsHeaderView.binding
            // Also not selectable, for the same reason as the footer.
            listView.addHeaderView(detailsHeaderView, listView, false)
            detailsHeaderView.setup(bookableContent.title, bookableContent.text, bookableContent.images)
            detailsScreenInfoView = detailsHeaderViewBinding.detailsInfoScreen
            setPlaceText(bookableContent)
            val imageGalleryView = detailsHeaderViewBinding.detailsImagesGallery
            setImageGalleryViewParallaxEffectOnListViewScrolling(listView, imageGalleryView)
        }
    }

    private fun setPlaceText(bookableContent: BookableContent) {
        // With no place name the info row is hidden rather than shown empty.
        if (bookableContent.placeName == null) {
            detailsScreenInfoView.visibility = View.GONE
        } else {
            detailsScreenInfoView.visibility = View.VISIBLE
            detailsScreenInfoView.setPlaceText(StringUtils.formatPlaceNameString(null, bookableContent.placeName))
        }
    }

    private fun defaultGoogleAnalyticsTracking(booking: Booking<BookableContent>) {
        val bookable = booking.bookable
        GAUtils.trackDetailsScreen("Booking " + bookable.javaClass.simpleName, bookable.title, activity)
        GAUtils.trackObjectEvent(
            bookable,
            "$mGoogleAnalyticsCategoryPrefix Booking",
            "Detail screen opened",
            this@BookingDetailsFragment.booking.code,
            0
        )
    }

    private fun setImageGalleryViewParallaxEffectOnListViewScrolling(listView: ListView, imageGalleryView: GalleryPageView?) {
        this.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            }

            // Runs only while the header is child 0; header.top goes negative as it scrolls away.
            // Example: top -200 gives translationY 100, so the gallery moves up only 100 pixels,
            // half the list's speed.
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Moves the gallery slower than the list while the header is on screen
                if (firstVisibleItem == 0) {
                    // No child exists before the first layout pass.
                    val header = listView.getChildAt(0) ?: return
                    imageGalleryView?.translationY = header.top * PARALAX_FACTOR
                }
            }
        })
    }

    private fun setupCancelButton(booking: Booking<BookableContent>) {
        context?.let {
            cancelButton.supportBackgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(it, R.color.red_light))
        }
        cancelButton.text = getString(R.string.cancel_booking)
        // The footer button asks for confirmation in a dialog first; the header's cancel button
        // set in setupConfirmationLayout cancels at once.
        cancelButton.setOnClickListener {
            Utils.showOkCancelAlertDialog(
                activity, resources.getString(R.string.dialog_title_warning), resources
                    .getString(R.string.booking_cancel_confirmation), { _, _ -> cancelBooking(booking) }, null
            )
        }
        // The footer is shown only for a cancellable booking when the confirmation prompt is not
        // shown, so cancelling is never offered in both places at once.
        if (!setupConfirmationLayout(booking) && booking.cancellable) {
            cancelButton.visibility = View.VISIBLE
        } else {
            cancelButton.visibility = View.GONE
        }
    }

    private fun setupConfirmationLayout(booking: Booking<BookableContent>): Boolean {
        // The prompt appears for a cancellable booking once UtilsDate.eventPassed reports
        // askForConfirmationAt; it returns true so the caller hides the footer.
        return if (booking.cancellable && UtilsDate.eventPassed(booking.askForConfirmationAt)) {
            detailsHeaderView.setConfirmLayoutVisibility(View.VISIBLE)
            detailsHeaderViewBinding.reservationCancelButton.setOnClickListener { cancelBooking(booking) }
            detailsHeaderViewBinding.reservationConfirmButton.setOnClickListener { confirmBooking(booking) }
            true
        } else {
            detailsHeaderView.setConfirmLayoutVisibility(View.GONE)
            false
        }
    }

    private fun setupConfirmationText(confirmationText: String) {
        detailsHeaderView.setConfirmationText(confirmationText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores the booking under EXTRA_BOOKING; this runs before onCreateView, which
        // relies on booking being set.
        booking = arguments?.getSerializable(EXTRA_BOOKING) as Booking<BookableContent>
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // getItemAtPosition goes through the ListView's wrapped adapter, so the header offset in
        // position is already accounted for.
        val expandableItem = parent.getItemAtPosition(position) as ExpandableItemList
        expandableItem.setIsExpanded(!expandableItem.isExpanded)
        // Refreshes the whole list so the toggled row redraws at its new size.
        expandableDetailsAdapter.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreateView restore the latest booking, including one returned by a response.
        outState.putSerializable(EXTRA_BOOKING, booking)
    }

    /**
     * Called only after a confirm or cancel response: the footer follows the new booking's
     * cancellable flag and both prompt buttons are hidden.
     */
    private fun updateUI(booking: Booking<BookableContent>) {
        context?.let {
            cancelButton.visibility = if (booking.cancellable) View.VISIBLE else View.GONE
            detailsHeaderViewBinding.reservationConfirmButton.visibility = View.GONE
            detailsHeaderViewBinding.reservationCancelButton.visibility = View.GONE
            val details = BookingFormatter.createDetails(it, booking)
            expandableDetailsAdapter.updateDataSet(details)

            val tabletleandscape = resources.getBoolean(R.bool.is_tablet) && resources.getBoolean(R.bool.is_landscape)

            // The extra null check is redundant with the safe call; the listener fires only when
            // both tablet and landscape flags are true.
            if (onBookingDetailsChangesListener != null && tabletleandscape) {
                onBookingDetailsChangesListener?.onBookingDetailsChanged()
            }
        }
    }

    private fun confirmBooking(booking: Booking<BookableContent>) {
        // The dialog is shown before the request; this method does not close it.
        Utils.showLoadingDialog(activity, R.style.ProgressDialogTransparentBackgroundTheme)
        BookingsManager.requestConfirmBooking(booking, BookingDetailsResponseHandler(CallbackType.BOOKING_CONFIRM))
    }

    private fun cancelBooking(booking: Booking<BookableContent>) {
        Utils.showLoadingDialog(activity, R.style.ProgressDialogTransparentBackgroundTheme)
        BookingsManager.requestCancelBooking(booking, BookingDetailsResponseHandler(CallbackType.BOOKING_CANCEL))
    }

    private fun updateUIOnActionTaken(booking: Booking<BookableContent>, confirmationText: String) {
        updateUI(booking)
        setupConfirmationText(confirmationText)
    }

    /**
     * A response without a booking leaves the stored booking and the screen unchanged.
     */
    private fun handleBookingCancelResponse(responseBooking: Booking<BookableContent>?) {

        responseBooking ?: return
        booking = responseBooking

        // Only the cancel path clears the local notification; the confirm path leaves it.
        BookingsLocalNotificationsManager.cancelNotification(booking)
        updateUIOnActionTaken(booking, resources.getString(R.string.booking_confirm_reservation_cancelled_text))
    }

    private fun handleBookingConfirmResponse(responseBooking: Booking<BookableContent>?) {

        responseBooking ?: return
        booking = responseBooking

        updateUIOnActionTaken(responseBooking, resources.getString(R.string.booking_confirm_reservation_confirmed_text))
    }

    interface OnBookingDetailsChangesListener {
        fun onBookingDetailsChanged()
    }

    private fun handleAutomaticConfirmation() {
        // Needs a hosting activity whose intent carries "child.action"; otherwise nothing happens.
        val intent = activity?.intent ?: return
        val actionKey = intent.getStringExtra("child.action") ?: return

        // Any other action value starts no request, yet the extra is still removed below.
        when {
            actionKey == "booking_reservation_confirm" -> confirmBooking(booking)
            actionKey == "booking_reservation_cancel" -> cancelBooking(booking)
        }

        // Removing the extra makes later calls on the same intent do nothing, so the action is not
        // repeated.
        intent.removeExtra("child.action")
    }

    /**
     * One handler is created per request, and its callbackType selects which response path runs.
     */
    private inner class BookingDetailsResponseHandler(requestType: CallbackType) : BaseFragment.BaseResponseHandler<BookingResponse>(requestType) {
        override fun handleSuccess(response: BookingResponse): Boolean {
            // Other callback types are ignored.
            when (callbackType) {
                CallbackType.BOOKING_CANCEL -> this@BookingDetailsFragment.handleBookingCancelResponse(response.booking)
                CallbackType.BOOKING_CONFIRM -> this@BookingDetailsFragment.handleBookingConfirmResponse(response.booking)
                else -> {
                }
            }
            return false
        }
    }

    companion object {
        private const val EXTRA_BOOKING = "extra.booking"
        /**
         * Negative so that a header top of zero or less gives a downward translation that cancels
         * half of the scroll.
         */
        private const val PARALAX_FACTOR = -0.5f

        /**
         * Accepts any booking type; onCreate casts it back to Booking<BookableContent> without a
         * check.
         */
        fun newInstance(booking: Booking<*>): BookingDetailsFragment {
            val fragment = BookingDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_BOOKING, booking)
            fragment.arguments = bundle

            return fragment
        }
    }
}
