package de.zenvevan.extensions

import android.webkit.WebView

/**
 * Goes one page back when the web view can; true when the back press was used that way.
 */
fun WebView.handleBackPressed(): Boolean {
    // False leaves the back press to the caller, for example to close the screen.
    if (!canGoBack()) return false
    goBack()
    return true
}
