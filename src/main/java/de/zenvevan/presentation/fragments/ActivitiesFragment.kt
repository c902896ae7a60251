/*
 * Shows the activities list and switches it between all activities and favorites through a toolbar
 * menu item. onViewCreated sets up the title-bar menu and the favorite icon. onResume registers
 * with EventBus, fills the reminder switch and sets the footer for the current filter; onPause
 * unregisters, so onEvent runs only while the screen is resumed. loadActivities starts the
 * activity and interest downloads with response handlers, and updateUI settles the empty message
 * and loading dialogs before the base class draws the list. The reminder switch stores its value
 * as a preference and reschedules favorite notifications.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.InterestsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.views.CustomSwitchView
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.events.ActivitiesSavedEvent
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ro.dralato.weather.widgets.SmallWeatherView

/**
 * The list of Activities, with a toggle between all and favorite activities.
 */
class ActivitiesFragment : BaseActivitiesFragment(), Toolbar.OnMenuItemClickListener,
    CustomSwitchView.CheckedListener {

    /**
     * Kept so favoriteButtonClicked can swap the icon; stays null until onViewCreated, or if the
     * menu has no such item.
     */
    private var favoriteMenuItem: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActionBarConfigurator.setActionBarTitle(R.string.tab_activities_key)
        mActionBarConfigurator.addMenuOnTitleBar(R.menu.main_menu, this)

        val menu = mActionBarConfigurator.titleToolbar.menu
        favoriteMenuItem = menu.findItem(R.id.action_list_favorite)
        favoriteMenuItem?.also { item -> item.changeFavoriteIcon(isFavorite) }
        UtilsGUI.specialConfigurationOfMainMenu(context, menu) // That must be after mActionBarConfigurator.addMenuOnTitleBar()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause; an ActivitiesSavedEvent posted while paused does
        // not reach onEvent.
        EventBus.getDefault().register(this)
        GAUtils.trackScreenName("Activity List Screen", activity)
        loadSwitchView()
        // The footer is reapplied on every resume because onViewCreated does not set it.
        updateVisibilityForFavoriteState(isFavorite)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * isFavorite must flip before updateFavoriteObjects so the list is rebuilt for the new filter,
     * then the list, footer and icon follow it.
     */
    private fun favoriteButtonClicked() {
        showLoadingProgressBar()
        isFavorite = !isFavorite
        activitiesArray = updateFavoriteObjects()
        updateUI(activitiesArray)
        updateVisibilityForFavoriteState(isFavorite)
        favoriteMenuItem?.also { it.changeFavoriteIcon(isFavorite) }
    }

    override fun updateUI(activities: ArrayList<Activity>?) {
        val cacheExists = VolleyManager
            .instance().hasCacheForCallbackType(CallbackType.ACTIVITIES_GET)
        val hasEmptyActivities = hasEmptyActivities()
        // The empty message needs both a cached ACTIVITIES_GET response and an empty list, so an
        // empty list with no cache stays on the loading state.
        displayEmptyInfoMessage(cacheExists && hasEmptyActivities)
        if (cacheExists) {
            loadingActivitiesProgress.visibility = View.GONE
        }
        // The only case that keeps the dialogs open is no cache, the all-activities filter and an
        // empty list, e.g. on a first launch while the download runs.
        if (cacheExists || isFavorite || !hasEmptyActivities) {
            dismissAllLoadingDialogs()
        }
        // When the list is empty and no interests group is active, the base update and deep-link
        // handling are skipped entirely.
        if (hasEmptyActivities) {
            if (!InterestsManager.hasActiveInterestsGroup()) {
                return
            }
        }

        super.updateUI(activities)
        // Deep links are handled after the base class has drawn the list.
        handleDeepLinking(CallbackType.ACTIVITIES_GET)
    }

    override fun loadActivities() {
        val hasEmptyActivities = hasEmptyActivities()
        // In favorites mode the empty message follows the current list at once, without waiting
        // for a cached response.
        if (isFavorite) {
            displayEmptyInfoMessage(hasEmptyActivities)
        }
        ActivitiesManager.loadActivities(ActivitiesResponseHandler(CallbackType.ACTIVITIES_GET))
        InterestsManager.downloadAllInterests(InterestsResponseHandler(CallbackType.INTERESTS_GET_ALL))
        super.loadActivities()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadActivities()
    }

    /**
     * Returning true marks favorite and search as handled; any other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_list_favorite -> {
                favoriteButtonClicked()
                return true
            }
            R.id.action_search -> {
                Utils.startClassActivity(activity, GlobalSearch::class.java, true)
                return true
            }
            else -> return false
        }
    }

    /**
     * [CustomSwitchView.CheckedListener]
     */
    override fun onSwitchCheckedChanged(value: Boolean) {
        // The preference is written before scheduling, so the stored value matches the scheduled
        // notifications.
        PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled = value
        FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(value)
    }

    private fun updateVisibilityForFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            displayFavoriteNotificationsSwitchView()
        } else {
            // view!! throws if this runs while the fragment has no view.
            val weatherViewRoot = view!!.findViewById<SmallWeatherView>(R.id.small_weather_view)
            // When this returns true, only the switch is hidden and the weather view is left as it
            // is; otherwise hideFavoriteNotificationsSwitchView hides both and resets the footer
            // height.
            if (UtilsGUI.couldDisplayWeatherViewIfNecessary(weatherViewRoot, emptyFooterView)) {
                favoriteNotificationsSwitchView.visibility = View.GONE
            } else {
                hideFavoriteNotificationsSwitchView()
            }
        }
    }

    private fun hideFavoriteNotificationsSwitchView() {
        smallWeatherView.visibility = View.GONE
        favoriteNotificationsSwitchView.visibility = View.GONE
        emptyFooterView.minimumHeight = 0
    }

    private fun displayFavoriteNotificationsSwitchView() {
        smallWeatherView.visibility = View.GONE
        favoriteNotificationsSwitchView.visibility = View.VISIBLE
        // The footer is raised to the switch height so the switch fits inside it.
        emptyFooterView.minimumHeight = resources.getDimensionPixelSize(R.dimen.custom_switch_view_height)
    }

    private fun loadSwitchView() {
        val title = getString(R.string.favorites_notification_reminder)
        val subtitle = getString(R.string.favorites_notification_reminder_subtitle)
        val value = PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled
        favoriteNotificationsSwitchView.loadView(title, subtitle, value, this)
    }

    /**
     * The activities list was completely saved/refreshed -> reload the activities
     */
    @Subscribe
    fun onEvent(event: ActivitiesSavedEvent) {
        loadActivities()
    }
}
