package de.zenvevan.presentation.components.views.navigation.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.data.navigation.NavigationGroupsExtras
import de.zenvevan.managers.NavigationsManager
import de.zenvevan.managers.ObjectsManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.presentation.components.views.navigation.NavigationItemsFactory
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.NavigationsRestResponse

import kotlin.concurrent.thread

import timber.log.Timber

class NavigationGroupsSharedViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    // each group menu can be observed individually
    val navigationsAppMenu = MutableLiveData<ArrayList<NavigationItem>>()
    val navigationsHomePage = MutableLiveData<ArrayList<Navigation>>()
    val navigationExtras = MutableLiveData<NavigationGroupsExtras>()

    // type of the selected custom navigation of the app menu
    val customNavigationTypeAppMenu = MutableLiveData<Event<NavigationItemType>>()

    // triggered when the tab.key extra navigation type is not found on the current app menu list
    val customNavigationTypeInvalid = MutableLiveData<VoidEvent>()

    // loading state
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    val dataLoadedInOfflineMode = MutableLiveData<Event<String>>()

    /**
     * Null when no tab.key was saved. Then the app menu selects its first item.
     */
    private val tabTypeCustomNavigationExtra = savedStateHandle.get<String>("tab.key")
    private val navigationGroupManager = NavigationsManager()
    private val listener = NavigationGroupsResponseHandler()
    private var navigationGroups = NavigationGroups()
    private var navigationEnabledTypes = NavigationEnabledTypes()

    /**
     * The loading event is set before the request, so observers see loading before any success or
     * failure result.
     */
    fun startLoading() {
        dataLoading.setValue(Event(true))
        navigationGroupManager.loadNavigations(listener)
    }

    fun getCurrentNavigationGroups() =
        navigationGroups

    fun getCurrentHomePageItems(): ArrayList<Navigation> =
        navigationGroups.homePage

    fun getCurrentExtras(): NavigationGroupsExtras =
        navigationGroups.extras

    fun getCurrentNavigationEnabledTypes(): NavigationEnabledTypes =
        navigationEnabledTypes

    fun hasEmptyAppMenuAfterSavedState(): Boolean =
        navigationGroups.appMenu.isEmpty()

    private fun updateLoadingStateFinished(messageError: String) {
        dataLoading.setValue(Event(false))
        dataErrorMessage.setValue(Event(messageError))
    }

    /**
     * Runs after navigationsAppMenu has new items, because the lookup reads its current value.
     */
    private fun configureCustomNavigationAppMenu() {
        val customNavItemType: NavigationItemType = NavigationItemType.createByName(tabTypeCustomNavigationExtra)
        val itemList = navigationsAppMenu.value ?: ArrayList()
        val customNavItem = itemList.firstOrNull { it.navigationItemType == customNavItemType }

        // Invalid is reported only when a tab.key was given and no item has its type. The local
        // cache is cleared only when a matching item exists.
        tabTypeCustomNavigationExtra?.let {
            if (customNavItem == null) {
                customNavigationTypeInvalid.value = VoidEvent()
            }
            customNavItem?.let {
                ObjectsManager.deleteLocalCacheForCustomNavigationIfNotOfflineMode()
            }
        }
        // An empty menu with no match selects NONE.
        val firstNavItemType = itemList.firstOrNull()?.navigationItemType ?: NavigationItemType.NONE
        val navigationItemType = customNavItem?.navigationItemType ?: firstNavItemType
        customNavigationTypeAppMenu.value = Event(navigationItemType)
        Timber.e("tabTypeCustomNavigationExtra=$tabTypeCustomNavigationExtra")
    }

    private inner class NavigationGroupsResponseHandler :
        ResponseCallbackSimpleImpl<NavigationsRestResponse>(CallbackType.NAVIGATIONS) {
        override fun onSuccess(response: NavigationsRestResponse) {
            handleSuccessResponse(response)
        }

        override fun onFailure(messageError: String?) {
            handleFailureResponse(null, messageError)
        }

        override fun onError(
            response: NavigationsRestResponse,
            customErrorType: ResponseCallback.CustomErrorType?,
        ) {
            handleFailureResponse(response, response.message)
        }
    }

    /**
     * An empty current app menu means the first load, which rebuilds both menus. A changed app
     * menu also rebuilds both, and the home menu is then not checked on its own.
     */
    private fun checkInvalidationOfMenu(
        currentNavigationGroups: NavigationGroups,
        newNavigationGroups: NavigationGroups,
    ): MenuInvalidation {
        Timber.e("----->> check invalid")
        // first verify if the app menu need to be updated (update both menus)
        if (currentNavigationGroups.appMenu.isEmpty()) {
            // app menu is empty, should invalidate both menus
            return MenuInvalidation.createInvalidationBothMenus()
        } else if (!currentNavigationGroups.hasTheSameAppMenu(newNavigationGroups.appMenu)) {
            // app has changed, should invalidate the current app and home menu
            return MenuInvalidation.createInvalidationBothMenus()
        }

        if (!currentNavigationGroups.hasTheSameHomeMenu(
                newNavigationGroups.homePage,
                newNavigationGroups.extras,
            )
        ) {
            // home menu has changed
            return MenuInvalidation.createInvalidationHomeMenu()
        }
        return MenuInvalidation.createNothingToInvalidate()
    }

    /**
     * The error message is cleared with an empty string on every success.
     */
    private fun handleSuccessResponse(response: NavigationsRestResponse) {
        updateLoadingStateFinished("")

        // obtain the new values
        val newNavigationGroups = response.navigations

        // checks for first loaded data (empty app menu) or if something has changed from the current list
        val menuInvalidation = checkInvalidationOfMenu(navigationGroups, newNavigationGroups)

        // update current navigation groups with new data
        navigationGroups = newNavigationGroups
        navigationEnabledTypes = response.navigationEnabledTypes

        // An app menu rebuild does not post navigationsHomePage or navigationExtras. Observers
        // read those through the getters.
        if (menuInvalidation.invalidateAppMenu) {
            updateAppMenu(navigationGroups)
            Timber.e("----->> should invalidate invalidateAppMenu")
        } else if (menuInvalidation.invalidateHomePage) {
            updateHomeMenu(navigationGroups)
            Timber.e("----->> should invalidate invalidateHomePage")
        }
    }

    private fun updateAppMenu(navigationGroups: NavigationGroups) {
        // creates new menu
        val appMenuNavigations = navigationGroups.appMenu
        navigationsAppMenu.value = NavigationItemsFactory().createNavigationItems(appMenuNavigations)

        // after updated the app menu, verify whether custom tab contains the tabTypeCustomNavigationExtra or not
        configureCustomNavigationAppMenu()

        // trigger local cache invalidation on new thread
        thread(start = true) {
            // Reads the navigationEnabledTypes field from the new thread. The field was already
            // replaced before this call, so the new types are used.
            navigationGroupManager.invalidateLocalCacheWhenNavigationIsChanged(navigationEnabledTypes)
        }
        Timber.e("----->> update APP menu")
    }

    private fun updateHomeMenu(navigationGroups: NavigationGroups) {
        navigationsHomePage.value = navigationGroups.homePage
        navigationExtras.value = navigationGroups.extras
        Timber.e("----->> update Home menu")
    }

    /**
     * After a failure, data that is already loaded is kept and reported as offline mode.
     */
    private fun handleFailureResponse(
        response: NavigationsRestResponse?,
        messageError: String?,
    ) {
        val message = messageError ?: ""

        // Without data and without a response, loading falls back to the database with the same
        // listener. That load answers an empty database with a response, which ends loading with
        // the error below.
        if (navigationGroups.appMenu.isNotEmpty()) {
            // data has already been loaded, keep it and report offline mode
            dataLoadedInOfflineMode.setValue(Event(message))
            updateLoadingStateFinished("")
        } else if (response == null) {
            // no response and no data loaded yet - try to load from DB
            navigationGroupManager.loadNavigationsFromDBAsync(message, listener)
        } else {
            // received failure from the server
            updateLoadingStateFinished(message)
        }
    }
}
