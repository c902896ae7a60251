/*
 * Shows one web page in an AdvancedWebView. onCreate sets the logo toolbar as the action bar and
 * registers the activity as the view's listener. It then loads the url extra. The page callbacks
 * only toggle the progress bar: it is shown when a page starts and hidden when the page finishes
 * or fails. binding is lateinit and assigned first in onCreate, so every callback finds it set.
 */
package de.zenvevan.presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import de.zenvevan.databinding.ActivityWebBrowserBinding
import im.delight.android.webview.AdvancedWebView

/**
 * Shows the web page of the extra "url.key" (and "title.key" as the title), with a progress bar
 * until the page is loaded. Back goes back in the page's history first.
 */
class WebBrowserActivity : BaseActivity(), AdvancedWebView.Listener {

    companion object {
        const val EXTRA_URL = "url.key"
        const val EXTRA_TITLE = "title.key"
    }

    lateinit var binding: ActivityWebBrowserBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(de.zenvevan.R.id.toolbar_actionbar_logo))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without a title extra the bar shows an empty title instead of the activity's label.
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE) ?: ""

        // The listener is registered before loadUrl, so the first page's start already reaches
        // onPageStarted.
        binding.webView.setListener(this, this)
        // Without a url extra nothing is loaded.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!binding.webView.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // A failed load also hides the bar, so it does not stay visible after an error.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Download requests are ignored.
     */
    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long,
                                     contentDisposition: String?, userAgent: String?) = Unit

    /**
     * Requests to open a page outside the view are ignored as well.
     */
    override fun onExternalPageRequest(url: String?) = Unit
}
