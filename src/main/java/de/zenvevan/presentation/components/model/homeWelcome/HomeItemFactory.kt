/*
 * Turns hotel, user, navigation, activity and booking data into the items of the home welcome
 * screen. It keeps no state: each create method builds one kind of item, and several return null
 * when their input is missing, so the caller can leave that section out. Daily lists are built in
 * three steps: createDailyListItemsOfActivities or createDailyListItemsOfBookings makes the rows,
 * createDailyListViewModel wraps them with a title and a target, and createDailyListItem turns
 * that into a list item. Tiles come from navigation entries, each mapped to a tile kind and then
 * given a background color.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.user.User
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.utils.UserStayCountDownFormatter
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.mediaServices.RadioStreamService
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestUtils
import org.joda.time.DateTime

class HomeItemFactory {

    /**
     * Both hotel and user are needed; the image is the twoToOne_L variant of the hotel's first
     * image, and it is null when the hotel has no images.
     */
    fun createHeaderItem(hotel: Hotel?, user: User?): HomeItemHotelImage? {

        return if (hotel != null && user != null) {
            val userStayCountDown = UserStayCountDownFormatter().formatUserStay(user, hotel.slug)
            HomeItemHotelImage(
                    imageUrl = hotel.images?.firstOrNull()?.twoToOne_L,
                    title = hotel.title,
                    weatherEnabled = hotel.showWeather,
                    staysFormatted = userStayCountDown
            )
        } else {
            null
        }
    }

    /**
     * Null when the configurator builds no permission layout, so no permission card is shown.
     */
    fun createPermissionItem(permissionRequestUtils: PermissionRequestUtils) = PermissionCardConfigurator(permissionRequestUtils).createPermissionsLayout()?.let {
        HomeItemPermission(
                cardView = it
        )
    }

    fun createDailyListItem(dailyListViewModel: HomeItemDailyListViewModel?, showAllAction: ((viewModel: HomeItemDailyListViewModel) -> Unit)?) =
            if (dailyListViewModel == null) {
                null
            } else {
                HomeItemDailyList(dailyListViewModel, showAllAction)
            }

    /**
     * Navigations that yield no tile are dropped, so the result can be shorter than the input; the
     * order is kept.
     */
    fun createHomeItemsTiles(navigationsHomePage: ArrayList<Navigation>): ArrayList<HomeItemTile> {
        val items = arrayListOf<HomeItemTile>()
        navigationsHomePage.forEach { navigation ->
            createHomeItem(navigation)?.let {
                items.add(it)
            }
        }

        val backgroundColors = listOf(
                R.color.welcome_home_tab_background_1,
                R.color.welcome_home_tab_background_2,
                R.color.welcome_home_tab_background_3
        )

        // Only tiles with an icon move on to the next background color
        var colorIndex = 0
        // Example with icon flags yes, no, yes, yes: the tiles get colors 1, 2, 2, 3, because the
        // second tile takes color 2 without advancing the index; a fifth tile would wrap back to
        // color 1.
        items.forEach { item ->
            item.colorBackgroundId = backgroundColors[colorIndex % backgroundColors.size]
            if (!item.iconUrl.isNullOrEmpty()) {
                colorIndex++
            }
        }

        return items
    }

    private fun createHomeItem(navigation: Navigation): HomeItemTile? {

        // Navigations that ActionableNavigationItem.create turns down fall through to return null;
        // radio tiles read the playback state once, at build time, and any unlisted type gets the
        // default tile.
        ActionableNavigationItem.create(navigation)?.let { actionableItem ->
            return when (navigation.type) {
                "radio" -> HomeItemTileTypes.RadioPlayerTile(actionableItem, isPlaying = RadioStreamService.isRadioPlaying()).createTile()
                "external_browser", "internal_browser", "experience_platform", "deeplink" -> HomeItemTileTypes.ImageTileNavigationAction(actionableItem).createTile()
                else -> HomeItemTileTypes.DefaultTileNavigationAction(actionableItem).createTile()
            }
        }
        return null
    }

    /**
     * Null when there is no application info or no imprint URL.
     */
    fun createImprintItem(): HomeItemImprint? = ApplicationInfoManager.loadApplicationInfo()?.imprintUrl?.let { urlString ->
        HomeItemImprint(url = urlString)
    }

    /**
     * hasBookings picks both the show-all label and the navigation target, so the two always
     * agree.
     */
    fun createDailyListViewModel(items: ArrayList<HomeItemDailyViewModel>, hasBookings: Boolean) = HomeItemDailyListViewModel().apply {
        dailyList = items
        dailyListTitleResId = R.string.daily_list_title
        dailyListShowAllResId = if (hasBookings) R.string.daily_list_show_all_bookings else R.string.daily_list_show_all_activities
        navigationType = if (hasBookings) NavigationItemType.BOOKINGS else NavigationItemType.ACTIVITIES
    }

    /**
     * One STARRED row per activity, in the given order; a missing start falls back to the current
     * time, and a missing place name or title becomes an empty string.
     */
    fun createDailyListItemsOfActivities(activities: List<Activity>): ArrayList<HomeItemDailyViewModel> {
        val items = arrayListOf<HomeItemDailyViewModel>()

        activities.forEach { activity ->
            items.add(
                    HomeItemDailyViewModel(activity, activity.start ?: DateTime.now()).also { viewModel ->
                        viewModel.placeName = activity.placeName ?: ""
                        viewModel.startDateFormatted = UtilsDate.formatActivityTime(activity)
                        viewModel.type = HomeItemDailyViewModel.Type.STARRED
                        viewModel.title = activity.title ?: ""
                        // Only the presence of a convention code matters, not its value.
                        viewModel.hasConventionCode = (activity.conventionCode != null)
                    }
            )
        }

        return items
    }

    /**
     * One BOOKED row per booking; the same date, which is now when timeForDisplay is null, feeds
     * both the row and its formatted start time.
     */
    fun createDailyListItemsOfBookings(bookings: List<Booking<BookableContent>>): ArrayList<HomeItemDailyViewModel> {
        val items = arrayListOf<HomeItemDailyViewModel>()
        bookings.forEach { booking ->
            val dateTime = booking.timeForDisplay ?: DateTime.now()
            items.add(HomeItemDailyViewModel(booking, dateTime).also { viewModel ->
                viewModel.startDateFormatted = UtilsDate.formatStartTime(dateTime)
                viewModel.type = HomeItemDailyViewModel.Type.BOOKED
                viewModel.title = booking.bookable.title ?: ""
                viewModel.hasConventionCode = (booking.conventionCode != null)
            })
        }

        return items
    }
}
