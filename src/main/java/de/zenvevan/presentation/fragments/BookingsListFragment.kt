/*
 * Shows one filter's bookings in a list grouped by day and keeps them for deep links. The tab
 * calls loadBookings, which either waits for onViewCreated or shows the spinner and asks
 * BookingsManager with the tab's filter. BookingsResponseHandler hands the answer to updateUI,
 * which feeds the adapter and the empty view, then resolves a pending deep link against the stored
 * list. Row taps and deep links both go through openDetails, which registers this fragment, so a
 * change on the details screen clears the manager's cache and reloads this tab.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.views.BookingListItemView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingsRestResponse
import de.zenvevan.utils.TimeZoneManager
import org.joda.time.format.DateTimeFormat

/**
 * One tab of the bookings screen: the bookings of one filter, in rows under a header per day. A
 * row opens the booking's details; a deep link ("child.id") opens the linked booking once the
 * list is loaded. The list loads when its tab asks for it (loadBookings).
 */
class BookingsListFragment : DeepLinkingFragment<Booking<BookableContent>>(), BookingDetailsFragment.OnBookingDetailsChangesListener {
    /**
     * Callback type and filter come from newInstance's arguments; these defaults hold only when
     * the fragment has no arguments.
     */
    private var callbackType: CallbackType = CallbackType.BOOKINGS_GET_UPCOMING
    private var bookingsFilter: String = BookingsFragment.BOOKING_FUTURE
    /**
     * The last loaded list, kept so that searchDeepLinkedObject can find a booking by id.
     */
    private var bookings: List<Booking<BookableContent>> = emptyList()
    private val listAdapter = BookingsListAdapter()
    /**
     * Set when loadBookings ran before the view existed; onViewCreated then loads, and
     * loadBookings clears the flag.
     */
    private var loadRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            callbackType = it.getSerializable(EXTRA_CALLBACK_TYPE) as CallbackType
            bookingsFilter = it.getString(EXTRA_FILTER) ?: BookingsFragment.BOOKING_FUTURE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createFragmentView(R.layout.bookings_list_fragment, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ListView>(R.id.bookings_list_view).apply {
            adapter = listAdapter
            // Header positions yield no Booking from the safe cast, so a tap on them opens
            // nothing.
            setOnItemClickListener { _, _, position, _ -> (listAdapter.getItem(position) as? Booking<BookableContent>)?.let { openDetails(it) } }
        }
        if (loadRequested) loadBookings()
    }

    /**
     * Asks the server for this tab's bookings (before the view exists: as soon as it does).
     */
    fun loadBookings() {
        if (view == null) {
            loadRequested = true
            return
        }
        loadRequested = false
        showLoadingProgressBar()
        BookingsManager.loadBookings(bookingsFilter, BookingsResponseHandler(callbackType))
    }

    private fun updateUI(bookings: List<Booking<BookableContent>>) {
        this.bookings = bookings
        listAdapter.setBookings(bookings)
        // Zero bookings show the empty view; any booking hides it.
        view?.findViewById<View>(R.id.bookings_empty_view)?.visibility = if (bookings.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openDetails(booking: Booking<BookableContent>) {
        val detailsFragment = BookingDetailsFragment.newInstance(booking)
        // Registering this fragment lets edits on the details screen reload this list.
        detailsFragment.setBookingDetailsChangesListener(this)
        (activity as? SlidingPaneActivity)?.changeRightContentIfExists(detailsFragment, true)
    }

    override fun onBookingDetailsChanged() {
        // The manager's cache is cleared before this tab reloads.
        BookingsManager.clearCache()
        loadBookings()
    }

    /**
     * Matches on the string form of the id, e.g. a link id "42" finds the booking whose id is 42;
     * no match or a null id gives null.
     */
    override fun searchDeepLinkedObject(objectId: String?, objectClassName: String?): Booking<BookableContent>? =
        bookings.firstOrNull { it.id.toString() == objectId }

    override fun deepLinkingOnDetailsScreen(deepLinkedObject: Booking<BookableContent>) = openDetails(deepLinkedObject)

    private inner class BookingsResponseHandler(requestType: CallbackType) : BaseResponseHandler<BookingsRestResponse>(requestType) {
        override fun handleSuccess(response: BookingsRestResponse): Boolean {
            updateUI(response.bookings)
            handleDeepLinking(callbackType)
            // Returning false lets the base handler hide the spinner and loading dialog after the
            // list is shown.
            return false
        }
    }

    /**
     * Day headers (bookings_group_view) and booking rows; a day's last row has no divider.
     */
    private inner class BookingsListAdapter : BaseAdapter() {
        private var items: List<Any> = emptyList()

        fun setBookings(bookings: List<Booking<BookableContent>>) {
            val dayFormat = DateTimeFormat.forPattern("EEEE, d MMMM yyyy")
            // groupBy keeps days in the order they first appear and puts all of a day's bookings
            // together even when they are not adjacent; a booking without a display time falls
            // under an empty header. Example: A and B on Monday and C on Tuesday give [Monday, A,
            // B, Tuesday, C].
            items = bookings.groupBy { it.timeForDisplay?.withZone(TimeZoneManager.displayTimeZone)?.toString(dayFormat) ?: "" }
                .flatMap { (day, dayBookings) -> listOf<Any>(day) + dayBookings }
            notifyDataSetChanged()
        }

        override fun getCount() = items.size

        override fun getItem(position: Int): Any = items[position]

        override fun getItemId(position: Int) = position.toLong()

        /**
         * Two view types (0 header, 1 booking) make the list hand back only a recycled view of the
         * same kind, which the casts in getView rely on.
         */
        override fun getViewTypeCount() = 2

        override fun getItemViewType(position: Int) = if (items[position] is Booking<*>) 1 else 0

        /**
         * Headers are disabled, so they take no clicks or selection.
         */
        override fun isEnabled(position: Int) = items[position] is Booking<*>

        @Suppress("UNCHECKED_CAST")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = items[position]
            if (item is Booking<*>) {
                val row = convertView as? BookingListItemView ?: BookingListItemView(parent.context)
                row.update(item as Booking<BookableContent>)
                // In [Monday, A, B, Tuesday, C], B at position 2 is followed by a header and C is
                // the last item, so both lose the divider while A keeps it.
                val lastOfDay = position == items.size - 1 || items[position + 1] !is Booking<*>
                row.setDividerViewVisibility(if (lastOfDay) View.GONE else View.VISIBLE)
                return row
            }
            // A recycled header is reused as it is and only its title text is replaced.
            val header = convertView
                ?: DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.bookings_group_view, parent, false).root
            header.findViewById<TextView>(R.id.bookings_group_title).text = item as String
            return header
        }
    }

    companion object {
        private const val EXTRA_CALLBACK_TYPE = "extra.bookings.callback.type"
        private const val EXTRA_FILTER = "extra.bookings.filter"

        /**
         * The arguments carry the tab's filter and the callback type used for its request and for
         * deep linking.
         */
        fun newInstance(callbackType: CallbackType, filter: String): BookingsListFragment {
            val fragment = BookingsListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_CALLBACK_TYPE, callbackType)
                putString(EXTRA_FILTER, filter)
            }
            return fragment
        }
    }
}
