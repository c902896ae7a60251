package de.zenvevan.presentation.account.login

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import im.delight.android.webview.AdvancedWebView
import de.zenvevan.R

/**
 * Client of the window a login page opens with target="_blank": an http(s) address goes to the
 * fragment's login web view instead of the new window.
 */
class TargetBlankWebViewClient(private val fragment: LoginEmbeddedWebViewFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Without an address the new window is left to handle the request.
        val url = request?.url?.toString() ?: return false
        // Only http and https go to the login web view; other schemes stay with the new window.
        if (!url.startsWith(LoginEmbeddedWebViewFragment.HTTP_SCHEMA) && !url.startsWith(LoginEmbeddedWebViewFragment.HTTPS_SCHEMA)) {
            return false
        }
        // When the fragment's view is gone the address is dropped, yet true still keeps the new
        // window from loading it.
        fragment.view?.findViewById<AdvancedWebView>(R.id.login_web_view)?.loadUrl(url)
        return true
    }
}
