package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import de.zenvevan.presentation.VideoFrameLandscapeFullScreenActivity
import de.zenvevan.utils.Utils
import im.delight.android.webview.AdvancedWebView
import java.lang.ref.WeakReference

/**
 * Chrome client of a gallery video: the player's full-screen view is shown by
 * VideoFrameLandscapeFullScreenActivity (which registers itself with Utils.setActivityToClearLatter),
 * and that activity is closed when the player leaves full screen.
 */
class VideoWebChromeClient(webView: AdvancedWebView, activity: Activity) : WebChromeClient() {

    companion object {
        /**
         * The player's full-screen view while it is shown, read by VideoFrameLandscapeFullScreenActivity.
         */
        var customView: WeakReference<View>? = null
    }

    /**
     * Weak references, so the client keeps neither the web view nor the activity alive.
     */
    private val webViewReference = WeakReference(webView)
    private val activityReference = WeakReference(activity)

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val activity = activityReference.get()
        if (activity == null || webViewReference.get() == null) {
            // With the activity or the web view gone nothing can show the view, so the player is
            // told it is hidden again.
            callback.onCustomViewHidden()
            return
        }
        customView = WeakReference(view)
        activity.startActivity(Intent(activity, VideoFrameLandscapeFullScreenActivity::class.java))
    }

    override fun onHideCustomView() {
        // Cleared before the cached full-screen activity is closed.
        customView = null
        Utils.closeCachedActivity()
    }
}
