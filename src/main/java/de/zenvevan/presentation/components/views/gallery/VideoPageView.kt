/*
 * Shows one gallery video page by loading an HTML template, filled with the video url, into an
 * AdvancedWebView. Building the page with a GalleryVideoEntity starts update(), which loads the
 * page when the network is connected and otherwise shows the retry view. The view listens to the
 * web view's page events to toggle the progress bar and the retry view, and the retry button runs
 * update() again.
 */
package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.extensions.getActivity
import de.zenvevan.presentation.components.views.gallery.models.GalleryVideoEntity
import de.zenvevan.utils.Utils

import im.delight.android.webview.AdvancedWebView

internal class VideoPageView : LinearLayout, AdvancedWebView.Listener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.video_page_view, this, true)
        findViewById<AdvancedWebView>(R.id.video_web_view).setBackgroundColor(
            ContextCompat.getColor(context, R.color.black))
        // The retry listener is attached at inflation, so it also works for pages whose first load
        // was skipped because there was no network.
        findViewById<ImageButton>(R.id.retry_button).setOnClickListener { retryButtonClicked() }
    }

    private var videoEntity = GalleryVideoEntity()

    constructor(context: Context, videoEntity: GalleryVideoEntity) : this(context) {
        this.videoEntity = videoEntity
        update()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Replacing the content with a blank page stops the loaded video page once the view leaves
        // the window.
        findViewById<AdvancedWebView>(R.id.video_web_view).loadUrl("about:blank")
    }

    override fun onPageFinished(url: String?) {
        findViewById<ProgressBar>(R.id.video_progress_bar).visibility = View.GONE
        showRetryView(false)
    }

    /**
     * A failed load hides the spinner and offers the retry button; a later successful load hides
     * the retry view again through onPageFinished.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        findViewById<ProgressBar>(R.id.video_progress_bar).visibility = View.GONE
        showRetryView(true)
    }

    override fun onExternalPageRequest(url: String?) = Unit

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) = Unit

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        findViewById<ProgressBar>(R.id.video_progress_bar).visibility = View.VISIBLE
    }


    private fun update() {
        if (Utils.isNetworkConnected()) {
            loadContent()
        } else {
            showRetryView(true)
        }
    }

    private fun loadContent() {
        val html = context.getString(videoEntity.htmlPageId)
        // The template is used as a format string, so its placeholder receives the url, and any
        // literal percent sign in it would have to be escaped.
        val data = String.format(html, videoEntity.url)
        findViewById<AdvancedWebView>(R.id.video_web_view).loadData(data, "text/html", "UTF-8")
        // Without an Activity, no chrome client or listener is set, so page events never reach
        // this view and the progress bar and retry view stay as they are.
        getActivity()?.let {
            findViewById<AdvancedWebView>(R.id.video_web_view).setWebChromeClient(
                VideoWebChromeClient(findViewById<AdvancedWebView>(R.id.video_web_view), it)
            )
            findViewById<AdvancedWebView>(R.id.video_web_view).setListener(it, this)
        }
    }

    private fun showRetryView(show: Boolean) {
        findViewById<LinearLayout>(R.id.retry_view).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * If the network is still down, update() shows the retry view again right away.
     */
    private fun retryButtonClicked() {
        showRetryView(false)
        update()
    }
}
