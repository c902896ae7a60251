package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import de.zenvevan.R
import de.zenvevan.extensions.appendDeepLinkChildId
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSNavigations
import de.zenvevan.services.webservice.response.DeepLinkRestResponse
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.Utils

/**
 * Opens the deep link of the intent's data (a home page tile's link, a beacon zone's resource):
 * the server resolves it to a tab and an object, which the main navigation then shows with the
 * deep-link extras its tab reads; a door key link (UTOKEN) opens the door key screen with its
 * code. An unknown link shows the not-found alert. The screen closes once it is done.
 */
class DeepLinksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.showLoadingDialog(this)
        // A missing link is sent as an empty string; the request is not skipped.
        WSNavigations().resolveDeepLink(intent.data?.toString() ?: "", RestCallback(DeepLinkResponseHandler()))
    }

    /**
     * No retry view here: a failure is shown in an alert.
     */
    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    private fun open(link: DeepLinkRestResponse) {
        val tab = MainMenuUtility.getNavigationTab(link.tab)
        val details = MainMenuUtility.getNavigationDetails(link.details, link.tab)
        // A door key link passes only its id on. The other fields of the answer are not used.
        if (details == MainMenuUtility.DETAILS_TYPE.UTOKEN) {
            startActivity(Intent(this, DoorLocksActivity::class.java).apply { appendDeepLinkChildId(link.id) })
        } else {
            val extras = MainMenuUtility.getBundleForTabType(tab)
            // Only non-null values are put, so the tab sees missing keys instead of null strings.
            listOf("child.id" to link.id, "child.key" to details.objectClass.name, "child.base.id" to link.baseId, "child.parent.id" to link.parentId,
                "filter" to link.filter, "child.action" to link.action)
                .forEach { (key, value) -> if (value != null) extras.putString(key, value) }
            // The cached activity is closed before the main navigation starts.
            Utils.closeCachedActivity()
            startActivity(Utils.createIntentToStartMainNavigationOnTab(tab.navigationItemType, intent.data, extras))
        }
        // Reached on both paths, so this screen never stays behind the opened one.
        finish()
    }

    private fun alertAndFinish(title: String, message: String?) {
        Utils.hideLoadingDialog()
        // The screen closes only when the alert's OK is tapped.
        Utils.showOkAlertDialog(this, title, message) { _, _ -> finish() }
    }

    private inner class DeepLinkResponseHandler : BaseResponseHandler<DeepLinkRestResponse>(CallbackType.DEEPLINK_RESOLVE) {
        override fun handleSuccess(response: DeepLinkRestResponse): Boolean {
            open(response)
            return true
        }

        override fun onError(response: DeepLinkRestResponse?, customErrorType: ResponseCallback.CustomErrorType?) =
            alertAndFinish(getString(R.string.not_found), getString(R.string.page_not_found))

        override fun onFailure(messageError: String?) = alertAndFinish(getString(R.string.error), messageError)
    }
}
