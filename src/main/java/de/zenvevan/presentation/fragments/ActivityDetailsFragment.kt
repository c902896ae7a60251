/*
 * Shows one activity's details, fetched by id from ActivitiesManager on each resume and on retry.
 * The loaded Activity is kept in a ViewModel, and getSelectedObject reads it from there. When the
 * fetch succeeds, ActivityDetailsResponseHandler stores the result and updateUI draws the title,
 * gallery, HTML text, info rows and a stack of action buttons. Registering goes through an
 * optional PCCaddie registration dialog, then requests an external URL for the activity's
 * externalId and opens it in WebBrowserActivity. newInstance passes the id under
 * "extra.activity.id".
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.presentation.components.model.ActivityDetailsLifecycleViewModel
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonBooking
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.PCCaddieUserResponse
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

import java.util.ArrayList

/**
 * The Activity type argument ties the selected object, updateUI and the favorite callbacks to
 * Activity.
 */
class ActivityDetailsFragment : BaseDetailsFragment<Activity>() {

    /**
     * Created lazily on first access; a ViewModel obtained from ViewModelProvider(this) outlives
     * configuration changes of this fragment, so the loaded activity is kept.
     */
    private val activityDetailsLifecycleViewModel by lazy {
        ViewModelProvider(this).get(ActivityDetailsLifecycleViewModel::class.java)
    }

    /**
     * Null until the first successful ActivityDetailsResponseHandler result.
     */
    override fun getSelectedObject(): Activity? = activityDetailsLifecycleViewModel.activity

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so details are refreshed after returning from the browser
        // or a dialog.
        loadActivityDetails()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadActivityDetails()
    }

    private fun loadActivityDetails() {
        showLoadingProgressBar()
        ActivitiesManager.getActivity(
            activityDetailsLifecycleViewModel.activityId,
            ActivityDetailsResponseHandler(CallbackType.ACTIVITY_GET)
        )
    }

    override fun updateUI(selectedObject: Activity?) {
        // A null activity leaves whatever is currently shown.
        if (selectedObject == null) {
            return
        }
        setFavoriteState(selectedObject.isFavorite)
        setTitle(selectedObject.title)
        setMediaOnGalleryView(selectedObject.images, selectedObject.videos, selectedObject.title)
        loadDetailsHtmlTextOnWebView(selectedObject.text)
        setBottomBookingButton(DetailsButtonBooking(selectedObject))

        with(binding.detailsInfoView) {
            // updateUI can run many times (once per resume), so old rows are cleared first to
            // avoid duplicates.
            removeAllViews()
            setMapInfo(selectedObject.latitude, selectedObject.longitude,
                    StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName))
            setTimeText(UtilsDate.formatActivityDateAndTime(selectedObject))
            setBookingInfo(selectedObject)
        }
        // Buttons are stacked in this order: call, email, website, register; the list is typed Any
        // because the actions differ in type.
        val allButtonActions = ArrayList<Any>()
        allButtonActions.add(DetailsButtonCall(PhoneNumber(selectedObject.title, selectedObject.phone)))
        allButtonActions.add(DetailsButtonEmail(selectedObject.email))
        allButtonActions.add(DetailsButtonWebsiteFactory.create(selectedObject.website))
        allButtonActions.add(
            RegisterButtonAction(this, selectedObject.externalId, getString(R.string.register))
        )
        binding.detailsButtonsView.addStackActions(DetailsButtonStackActions(allButtonActions))
    }

    //--------------------------------------------------------------------------------------------
    // Favorites
    //--------------------------------------------------------------------------------------------
    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Activity) {
        ActivitiesManager.updateFavoriteStateForActivity(
                newFavoriteState,
                targetObject,
                FavoriteActivity()
        )
        // The manager is updated before the change is passed on and notifications are scheduled
        // for the new state.
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
        FavoriteLocalNotificationsManager
            .scheduleFavoriteActivityNotificationIfNecessary(targetObject, newFavoriteState)
    }

    //--------------------------------------------------------------------------------------------
    // Register
    //--------------------------------------------------------------------------------------------
    fun registerButtonClicked() {
        // Clicks before the details have loaded are ignored.
        if (selectedObject == null) {
            return
        }
        val preferencesManager = PreferencesManager.instance()
        if (!preferencesManager.isPCCaddieConfigured) {
            val caddieRegistrationDialogFragment = CaddieRegistrationDialogFragment()
            caddieRegistrationDialogFragment.show(childFragmentManager, CaddieRegistrationDialogFragment::class.java.name)
            // The listener is set on the same dialog instance just after show; only a finished
            // registration goes on to request the URL.
            caddieRegistrationDialogFragment.setCaddieRegistrationDialogListener(object : CaddieRegistrationDialogFragment.CaddieRegistrationDialogListener {
                override fun onCaddieRegistrationFinished() {
                    requestPCCaddieExternalUrl()
                }

                // Cancelling the dialog does nothing, so no URL is requested.
                override fun onCaddieRegistrationCanceled() {
                }
            })
        } else {
            requestPCCaddieExternalUrl()
        }
    }

    private fun requestPCCaddieExternalUrl() {
        showLoadingProgressBar()
        selectedObject?.also { selected ->
            UserManager.requestExternalUrlForUser(
                selected.externalId, PCCaddieResponseHandler(CallbackType.USER_PC_CADDIE_EXTERNAL_URL)
            )
        }
    }

    override fun customizeShareActionsIfNecessary(shareHelper: ShareHelper) {
        super.customizeShareActionsIfNecessary(shareHelper)
        // The calendar option is added only when both start and end exist; if either is missing,
        // only the base share actions remain.
        val startMillis = selectedObject?.start?.millis ?: return
        val endmillis = selectedObject?.end?.millis ?: return
        shareHelper.addCalendarOption(startMillis, endmillis)
    }

    private inner class ActivityDetailsResponseHandler(requestType: CallbackType)
        : BaseResponseHandler<ActivityDetailsRestResponse>(requestType) {

        override fun handleSuccess(activityDetailsRestResponse: ActivityDetailsRestResponse): Boolean {
            val selected = activityDetailsRestResponse.activity
            // A response without an activity keeps the previous one, but the loading dialogs are
            // dismissed either way.
            if(selected != null) {
                activityDetailsLifecycleViewModel.activity = selected
                updateUI(selected)
            }
            dismissAllLoadingDialogs()
            return false
        }
    }

    private inner class PCCaddieResponseHandler(requestType: CallbackType)
        : BaseResponseHandler<PCCaddieUserResponse>(requestType) {

        override fun handleSuccess(pcCaddieUserResponse: PCCaddieUserResponse): Boolean {
            // The browser is opened only for the external-URL callback type.
            if (callbackType === CallbackType.USER_PC_CADDIE_EXTERNAL_URL) {
                val extras = Bundle()
                // WebBrowserActivity receives the URL under "url.key".
                extras.putString("url.key", pcCaddieUserResponse.externalUrl)
                Utils.startClassActivityWithExtra(activity, WebBrowserActivity::class.java, extras, false)
            }
            return false
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(activityId: Long): ActivityDetailsFragment {
            val args = Bundle()
            // The id is stored in the fragment arguments under "extra.activity.id".
            args.putLong("extra.activity.id", activityId)
            return ActivityDetailsFragment().apply {
                arguments = args
            }
        }
    }
}
