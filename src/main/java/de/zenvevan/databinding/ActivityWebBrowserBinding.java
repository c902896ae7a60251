/*
 * Gives typed access to the web browser screen layout: a root LinearLayout with a progress bar and
 * an AdvancedWebView. inflate builds the layout and passes its root to bind. bind looks up the
 * progress bar and then the web view, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWebBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AdvancedWebView webView;

    private ActivityWebBrowserBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, leaving getRoot() detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, root is the layout's own top view, as bind requires. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.progress_bar;
            // Looked up first, so if both views are absent the message names progress_bar.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            // Reached only when the progress bar exists; a null result here makes id R.id.webView
            // for the message.
            AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new ActivityWebBrowserBinding((LinearLayout) rootView, progressBar, webView);
        }
        // getResourceName maps the failing numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
