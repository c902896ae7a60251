package de.zenvevan.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import de.zenvevan.R;
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.utils.ActionBarConfigurator;
import de.zenvevan.utils.Utils;

/**
 * Base of the app's activities: the action bar configurator and the answer handling of requests.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected ActionBarConfigurator mActionBarConfigurator = new ActionBarConfigurator();

    /**
     * True: a network failure is shown by the screen's retry view (see BaseFragment), not by an
     * alert.
     */
    public boolean shouldDisplayNetworkErrorRetryView() {
        // Subclasses override this. When it returns false, a failure is shown by an alert from
        // onFailure.
        return true;
    }

    /**
     * Once a layout is set, its title toolbar (if any) is the one the configurator works on.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // This runs after every setContentView, so the configurator always works on the toolbar of
        // the current layout.
        mActionBarConfigurator.setupTitleToolbar(getWindow().getDecorView());
    }

    /**
     * Shows an up arrow on the title toolbar that goes back.
     */
    public void shouldEnableUpNavigation() {
        Toolbar toolbar = mActionBarConfigurator.getTitleToolbar();
        if (toolbar == null) return;
        // The icon comes from appcompat's own back drawable.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * A shown fragment that handles back itself (FragmentBackHandlerInterface) gets it first.
     */
    @Override
    public void onBackPressed() {
        // A screen that took back and hands it on (BaseNavigationActivity.backPressedFromFragment)
        // lands here again: then back goes on as the activity does it, not to the screens again.
        if (!mDeliveringBackToFragments) {
            // The flag is set before the loop, so a re-entrant call skips the fragments. finally
            // clears it on a return or an exception, so the next back asks the fragments again.
            mDeliveringBackToFragments = true;
            try {
                // Only visible fragments are asked, in the fragment manager's order. The first one
                // that returns true takes back, and the rest are not asked.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof FragmentBackHandlerInterface && fragment.isVisible()
                            && ((FragmentBackHandlerInterface) fragment).couldHandleOnBackPressed()) {
                        return;
                    }
                }
            } finally {
                mDeliveringBackToFragments = false;
            }
        }
        super.onBackPressed();
    }

    /**
     * This is true only while the fragments are being asked.
     */
    private boolean mDeliveringBackToFragments;

    /**
     * Up goes back: first through the fragment back stack, then out of the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up is always consumed here, even when back ends up leaving the activity.
        onBackPressed();
        return true;
    }

    /**
     * Answer of a request started by the activity: the loading dialog is hidden, a success goes to
     * handleSuccess, an error or failure is shown to the user.
     */
    public class BaseResponseHandler<T> extends ResponseCallbackSimpleImpl<T> {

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
            Utils.hideLoadingDialog();
            handleSuccess(response);
        }

        @Override
        public void onError(T response, CustomErrorType customErrorType) {
            Utils.hideLoadingDialog();
            // An answer that is not a BaseRestResponse gives a null message, and the alert shows
            // only the title.
            String message = response instanceof BaseRestResponse ? ((BaseRestResponse) response).getMessage() : null;
            Utils.showOkAlertDialog(BaseActivity.this, getString(R.string.error), message, null);
        }

        @Override
        public void onFailure(String messageError) {
            Utils.hideLoadingDialog();
            // The loading dialog is hidden in either case. With the retry view (the default) no
            // alert is shown.
            if (!shouldDisplayNetworkErrorRetryView()) {
                Utils.showOkAlertDialog(BaseActivity.this, getString(R.string.error), messageError, null);
            }
        }
    }

    /**
     * Runtime permission requests of this activity (e.g. location for the door key).
     */
    private final de.zenvevan.utils.PermissionsRequester permissionsRequester = new de.zenvevan.utils.PermissionsRequester(this);

    public de.zenvevan.utils.PermissionsRequester getPermissionsRequester() {
        return permissionsRequester;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super is called first, then the requester gets the request code and results. Permission
        // names are not passed on.
        permissionsRequester.onRequestPermissionsResult(requestCode, grantResults);
    }
}
