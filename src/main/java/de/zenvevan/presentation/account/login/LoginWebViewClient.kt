package de.zenvevan.presentation.account.login

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the login page: the web view itself loads every address, the provider's pages as well
 * as the redirect to the app's custom scheme; that one cannot load and fails into the listener's
 * onPageError, where LoginEmbeddedWebViewFragment reads the login's result.
 */
class LoginWebViewClient : WebViewClient() {
    /**
     * False keeps every address in this web view, the custom-scheme redirect too, so its failed
     * load reaches onPageError.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
}
