package de.zenvevan.presentation;

import androidx.appcompat.app.AppCompatActivity;

import de.zenvevan.R;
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
        return true;
    }

    /**
     * Up goes back: first through the fragment back stack, then out of the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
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
            String message = response instanceof BaseRestResponse ? ((BaseRestResponse) response).getMessage() : null;
            Utils.showOkAlertDialog(BaseActivity.this, getString(R.string.error), message, null);
        }

        @Override
        public void onFailure(String messageError) {
            Utils.hideLoadingDialog();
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
        permissionsRequester.onRequestPermissionsResult(requestCode, grantResults);
    }
}
