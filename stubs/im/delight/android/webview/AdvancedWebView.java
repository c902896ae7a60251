// Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView, not served by
// Maven Central): a WebView that passes its page events on to one Listener. Only the members the
// project calls.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);
        void onPageFinished(String url);
        void onPageError(int errorCode, String description, String failingUrl);
        /**
         * Nothing in this stub ever calls onDownloadRequested or onExternalPageRequest, while the
         * library reports downloads and links to hosts outside its permitted list through them.
         */
        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                long contentLength, String contentDisposition, String userAgent);
        void onExternalPageRequest(String url);
    }

    private Listener mListener;
    private WebViewClient mCustomWebViewClient;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This stub installs only the events client, so the WebView settings keep WebView's
        // defaults; the library's setup also changes settings, turning on JavaScript among others.
        super.setWebViewClient(new EventsClient());
    }

    /** A null listener stops the events. */
    public void setListener(Activity activity, Listener listener) {
        mListener = listener;
    }

    /** The page events still reach the listener; the given client gets them too. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        mCustomWebViewClient = client;
    }

    /** Goes one page back when it can; true when the back press was used that way. */
    public boolean handleBackPressed() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    private class EventsClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mListener != null) mListener.onPageStarted(url, favicon);
            if (mCustomWebViewClient != null) mCustomWebViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mListener != null) mListener.onPageFinished(url);
            if (mCustomWebViewClient != null) mCustomWebViewClient.onPageFinished(view, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (mListener != null) mListener.onPageError(errorCode, description, failingUrl);
            if (mCustomWebViewClient != null) mCustomWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mCustomWebViewClient != null && mCustomWebViewClient.shouldOverrideUrlLoading(view, request);
        }
    }
}
