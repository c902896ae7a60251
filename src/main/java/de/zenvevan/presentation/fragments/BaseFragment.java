package de.zenvevan.presentation.fragments;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import de.zenvevan.R;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.ActionBarConfigurator;
import de.zenvevan.utils.Utils;

/**
 * Base of the app's screens: the screen layout sits under a loading spinner and a retry view
 * (retry_layout); a failed request shows the retry view, whose button calls onRetryButtonTapped.
 */
public abstract class BaseFragment extends Fragment {
    protected ActionBarConfigurator mActionBarConfigurator;
    private View mLoadingView;
    private View mRetryView;
    /**
     * Prefix of the analytics category of this screen's events (e.g. "Activities").
     */
    protected String mGoogleAnalyticsCategoryPrefix;

    /**
     * Inflates the layout (through its binding when it has one) into the screen's container and
     * sets up the toolbars for this view.
     */
    public View createFragmentView(int layoutResId, LayoutInflater inflater, ViewGroup container) {
        // Children are stacked in the order they are added, so the layout is at the bottom, the
        // spinner is above it and the retry view is on top. Subclasses read the binding from child
        // 0.
        FrameLayout screen = new FrameLayout(inflater.getContext());
        // This is null for a layout without data binding, and then the layout is inflated plainly.
        // It is not attached here because the next line adds it as child 0.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, screen, false);
        screen.addView(binding != null ? binding.getRoot() : inflater.inflate(layoutResId, screen, false));

        ProgressBar loadingView = new ProgressBar(inflater.getContext());
        // The spinner stays hidden until showLoadingProgressBar().
        loadingView.setVisibility(View.GONE);
        screen.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoadingView = loadingView;

        mRetryView = inflater.inflate(R.layout.retry_layout, screen, false);
        mRetryView.findViewById(R.id.retry_button).setOnClickListener(v -> onRetryButtonTapped());
        screen.addView(mRetryView);

        // A new view gets a new configurator: the configurator keeps the toolbars it found.
        mActionBarConfigurator = new ActionBarConfigurator();
        // The host must be an AppCompatActivity, or this cast throws.
        mActionBarConfigurator.setupActionBarLogoToolbar((AppCompatActivity) getActivity());
        // The title toolbar is looked up inside this screen's own view.
        mActionBarConfigurator.setupTitleToolbar(screen);
        return screen;
    }

    /**
     * Told by a details screen when the user changed the favourite state of its content.
     */
    public interface BaseFragmentDetailsFavoriteStateListener {
        void didChangeFavoriteStateOnDetailsScreen();
    }

    /**
     * Asked by the navigation host on back: true when this screen handles back itself.
     */
    public boolean couldHandleOnBackPressed() {
        return false;
    }

    public void showLoadingProgressBar() {
        // Before createFragmentView() has run there is no spinner, and this does nothing.
        if (mLoadingView != null) mLoadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingProgressBar() {
        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
    }

    public void setGoogleAnalyticsCategoryPrefix(String googleAnalyticsCategoryPrefix) {
        mGoogleAnalyticsCategoryPrefix = googleAnalyticsCategoryPrefix;
    }

    /**
     * Hides every loading state of the screen: its spinner and the app's loading dialog.
     */
    public void dismissAllLoadingDialogs() {
        hideLoadingProgressBar();
        Utils.hideLoadingDialog();
    }

    /**
     * The modal loading dialog over the screen's activity (one at a time, see Utils).
     */
    public void showLoadingDialog() {
        Utils.showLoadingDialog(getActivity());
    }

    public void hideLoadingDialog() {
        Utils.hideLoadingDialog();
    }

    /**
     * Hides the retry view; screens override it to request their content again.
     */
    public void onRetryButtonTapped() {
        if (mRetryView != null) mRetryView.setVisibility(View.GONE);
    }

    private void showRetryView(String message) {
        // Before createFragmentView() has run there is no retry view, and this does nothing.
        if (mRetryView == null) return;
        TextView messageView = mRetryView.findViewById(R.id.retry_text_view);
        // A failure without a message shows the no-connectivity text.
        messageView.setText(message != null ? message : getString(R.string.no_connectivity_error_message));
        mRetryView.setVisibility(View.VISIBLE);
    }

    /**
     * Answer of a request started by the screen: the spinner and the app's loading dialog are
     * hidden (unless handleSuccess consumed the answer), an error is shown in an alert and a failure in the retry view.
     * An answer that arrives after the screen has gone (e.g. a details pane closed with back) is dropped.
     */
    public abstract class BaseResponseHandler<T> extends ResponseCallbackSimpleImpl<T> {

        public BaseResponseHandler(CallbackType requestType) {
            super(requestType);
        }

        /**
         * Returns true when the answer was fully handled here.
         */
        public boolean handleSuccess(T response) {
            return false;
        }

        @Override
        public void onSuccess(T response) {
            // After the fragment is detached, getString() and getContext() are not usable, so the
            // answer is dropped.
            if (!isAdded()) return;
            // When handleSuccess returns true, the subclass is responsible for hiding the spinner
            // and the dialog itself.
            if (!handleSuccess(response)) {
                dismissAllLoadingDialogs();
            }
        }

        @Override
        public void onError(T response, CustomErrorType customErrorType) {
            if (!isAdded()) return;
            dismissAllLoadingDialogs();
            // Only a BaseRestResponse carries a server message. Any other type gets an alert
            // without a message.
            String message = response instanceof BaseRestResponse ? ((BaseRestResponse) response).getMessage() : null;
            Utils.showOkAlertDialog(getContext(), getString(R.string.error), message, null);
        }

        @Override
        public void onFailure(String messageError) {
            if (!isAdded()) return;
            dismissAllLoadingDialogs();
            showRetryView(messageError);
        }
    }
}
