/*
 * Shows a login page in an embedded AdvancedWebView and turns the page's final redirect into a
 * result for the host activity. The URL passed to newInstance gets a redirect_back_to parameter
 * that points at a custom mssngr scheme. The web view cannot load that scheme, so the redirect
 * arrives in onPageError, where shouldHandleKnownError reads its status parameter and finishes the
 * activity, posts a success event or shows the failure message. Page start, finish and error
 * callbacks switch between a progress bar, the web view and a retry view, and web view state is
 * saved and restored so the page is loaded only once.
 */
package de.zenvevan.presentation.account.login

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import de.zenvevan.R
import de.zenvevan.extensions.handleBackPressed
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSuccessfulLoginInEmbeddedWebView
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.utils.Utils

import im.delight.android.webview.AdvancedWebView

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class LoginEmbeddedWebViewFragment : Fragment(), AdvancedWebView.Listener, FragmentBackHandlerInterface {
	
	val loginStringUrl: String by lazy {
		this.arguments?.getString(EXTRA_LOGIN_URL_KEY) + FORMATTED_REDIRECT_SCHEME
	}
	
	companion object {
		private val EXTRA_LOGIN_URL_KEY = "login.url.key"
		
		private val ACCOUNT_CUSTOM_REDIRECT_HOST = "loginProvider.mobile.com"
		private val FORMATTED_REDIRECT_SCHEME = "&redirect_back_to=mssngr://$ACCOUNT_CUSTOM_REDIRECT_HOST"
		/**
		 * This prefix marks a failing URL as the provider's redirect rather than a real load
		 * error; isKnownError matches it ignoring case.
		 */
		private val ACCOUNT_CUSTOM_REDIRECT_URL = "mssngr://$ACCOUNT_CUSTOM_REDIRECT_HOST"
		
		private val KEY_STATUS = "status"
		private val KEY_SUCCESS = "success"
		private val KEY_FAILURE = "failure"
		private val KEY_MESSAGE = "message"
		
		internal val HTTP_SCHEMA = "http:"
		internal val HTTPS_SCHEMA = "https:"
		
		fun newInstance(loginUrlString: String): LoginEmbeddedWebViewFragment {
			val fragment = LoginEmbeddedWebViewFragment()
			val bundle = Bundle()
			bundle.putString(EXTRA_LOGIN_URL_KEY, loginUrlString)
			fragment.arguments = bundle
			return fragment
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		retainInstance = true
		
		val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
						R.layout.account_login_embedded_web_view_fragment, container, false)
		
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		requireView().findViewById<AppCompatButton>(R.id.retry_button).setOnClickListener {
			requireView().findViewById<AdvancedWebView>(R.id.login_web_view).loadUrl(this.loginStringUrl)
		}
		
		// Registers this fragment for AdvancedWebView's page callbacks; onDestroyView removes it
		// again.
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).setListener(
						this.activity,
						this@LoginEmbeddedWebViewFragment)
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).webChromeClient = InterceptTargetBlankWebViewClient()
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).settings.setAllowFileAccess(true)
		// With multiple-window support on, the web view asks the chrome client's onCreateWindow
		// for new windows instead of ignoring the request.
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).settings.setSupportMultipleWindows(true)
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).webViewClient = LoginWebViewClient()
		
		// On recreation the saved history is restored in onViewStateRestored, and loading the URL
		// again would replace it.
		if (savedInstanceState == null) {
			requireView().findViewById<AdvancedWebView>(R.id.login_web_view).loadUrl(this.loginStringUrl)
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).setListener(
						this.activity, null)
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).saveState(outState)
	}
	
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		if (savedInstanceState != null) {
			requireView().findViewById<AdvancedWebView>(R.id.login_web_view).restoreState(savedInstanceState)
		}
	}
	
	override fun onPageFinished(url: String?) {
		Timber.e("onPageFinished$url")
		requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
		requireView().findViewById<LinearLayout>(R.id.retry_view).visibility = View.GONE
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).visibility = View.VISIBLE
	}
	
	/**
	 * Redirects to the custom scheme also arrive here as errors; only other failures show the
	 * retry view, whose button reloads loginStringUrl.
	 */
	override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
		Timber.e("onPageError$failingUrl$description$errorCode")
		if (!shouldHandleKnownError(failingUrl)) {
			requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
			requireView().findViewById<AdvancedWebView>(R.id.login_web_view).visibility = View.GONE
			requireView().findViewById<LinearLayout>(R.id.retry_view).visibility = View.VISIBLE
		}
	}
	
	override fun onPageStarted(url: String?, favicon: Bitmap?) {
		requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
	}
	
	override fun onDownloadRequested(
					url: String?,
					suggestedFilename: String?,
					mimeType: String?,
					contentLength: Long,
					contentDisposition: String?,
					userAgent: String?
	) {}
	
	override fun onExternalPageRequest(url: String?) {}
	
	/**
	 * A null URL never counts as known, so a missing failing URL falls through to the retry view.
	 */
	private fun isKnownError(failingUrl: String?): Boolean {
		return if (failingUrl == null) false
		else failingUrl.startsWith(ACCOUNT_CUSTOM_REDIRECT_URL, true)
	}
	
	/**
	 * Check if this is a known error to see if we should handle it or if web view should
	 * @param failingUrl the failing URL from {@link #onPageError(int, String, String)}
	 * @return true if we handle error, false if web view should handle it
	 */
	private fun shouldHandleKnownError(failingUrl: String?): Boolean {
		if (!isKnownError(failingUrl)) {
			return false
		}
		
		requireView().findViewById<AdvancedWebView>(R.id.login_web_view).visibility = View.GONE
		requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
		
		val uri = Uri.parse(failingUrl)
		val status = uri.getQueryParameter(KEY_STATUS)
		
		if (status == KEY_SUCCESS) handleCustomSchemeWithSuccessfulStatus()
		else if (status == KEY_FAILURE) handleCustomSchemeWithFailureStatus(uri)
		else activity?.finish()
		
		return true
	}
	
	private fun handleCustomSchemeWithFailureStatus(uri: Uri) {
		val errorMessage = uri.getQueryParameter(KEY_MESSAGE)
		// An empty or absent message skips the dialog; otherwise the activity finishes only when
		// the dialog's button is pressed.
		if (errorMessage != null && errorMessage.isNotEmpty()) {
			Utils.showOkAlertDialog(context, getString(R.string.app_name_long), errorMessage)
			{ _, _ -> this.activity?.finish() }
		} else activity?.finish()
	}
	
	private fun handleCustomSchemeWithSuccessfulStatus() {
		this.activity?.finish()
		// The event is posted on the default EventBus after finish() is requested; finish() does
		// not end this method, so the event still goes out.
		EventBus.getDefault().post(EventBusAccountSuccessfulLoginInEmbeddedWebView())
	}
	
	/**
	 * As soon as a back press is handled, don't pass it up the chain
	 */
	override fun couldHandleOnBackPressed(): Boolean {
		return requireView().findViewById<AdvancedWebView>(R.id.login_web_view).handleBackPressed()
	}
	
	inner class InterceptTargetBlankWebViewClient : WebChromeClient() {
		override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
			
			// Without a view there is no context for a child; returning true still reports the
			// window as created.
			val context = view?.context ?: return true
			val childWebView = WebView(context)
			// Use the result's transport object to send our WebView to our factory
			childWebView.webViewClient = TargetBlankWebViewClient(this@LoginEmbeddedWebViewFragment)
			// The transport is how WebView receives the new window: setting its webView and
			// sending the message attaches the child to the page that asked for it.
			if (resultMsg?.obj is WebView.WebViewTransport) {
				(resultMsg.obj as WebView.WebViewTransport).webView = childWebView
				resultMsg.sendToTarget()
			}
			
			return true
		}
	}
}
