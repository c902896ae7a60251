package de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemFactory
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.fragments.BookingsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.BookingsRestResponse

/**
 * The home daily list: today's favourite activities and the upcoming bookings, by start. The
 * value is null while both are empty.
 */
class DailyListLifecycleViewModel : ViewModel() {

    private val data = MutableLiveData<HomeItemDailyListViewModel?>()
    val dailyListData: LiveData<HomeItemDailyListViewModel?> = data

    private var favoriteActivities: List<Activity> = emptyList()
    private var upcomingBookings: List<Booking<BookableContent>> = emptyList()

    /**
     * Loads the enabled parts again (today's favourites from the stored activities, the upcoming
     * bookings from the server); the list is rebuilt on each answer.
     */
    fun updateDailyList(activitiesEnabled: Boolean, bookingsEnabled: Boolean) {
        // Disabled parts are cleared before the rebuild, so they vanish at once rather than after
        // a load.
        if (!activitiesEnabled) favoriteActivities = emptyList()
        if (!bookingsEnabled) upcomingBookings = emptyList()
        // Shows the kept lists now; each answer then rebuilds again.
        rebuild()
        if (activitiesEnabled) {
            // setValue needs the main thread, so these callbacks must answer on it.
            ActivitiesManager.loadTodayFavoriteActivities(object : ResponseCallbackSimpleImpl<ActivityRestResponse>(CallbackType.ACTIVITIES_GET_BY_DAYS) {
                override fun onSuccess(response: ActivityRestResponse) {
                    // The stored favourites of today come as filteredActivities; the server's
                    // answer of the day (not stored) carries none.
                    favoriteActivities = response.filteredActivities ?: return
                    rebuild()
                }
            })
        }
        if (bookingsEnabled) {
            BookingsManager.loadBookings(BookingsFragment.BOOKING_FUTURE, object : ResponseCallbackSimpleImpl<BookingsRestResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
                override fun onSuccess(response: BookingsRestResponse) {
                    // Only a success changes a list, and each rebuild uses the latest of both. So
                    // the answers may arrive in either order.
                    upcomingBookings = response.bookings
                    rebuild()
                }
            })
        }
    }

    private fun rebuild() {
        val factory = HomeItemFactory()
        val items = factory.createDailyListItemsOfActivities(favoriteActivities)
        items.addAll(factory.createDailyListItemsOfBookings(upcomingBookings))
        // Activities and bookings are merged and then sorted by start millis, so the rows mix both
        // kinds.
        items.sortBy { it.startDate.millis }
        // Null is decided on the rows made, not on the source lists. The second argument is
        // whether any booking was loaded.
        data.value = if (items.isEmpty()) null else factory.createDailyListViewModel(items, upcomingBookings.isNotEmpty())
    }
}
