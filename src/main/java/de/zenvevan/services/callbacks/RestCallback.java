/*
 * Registered with a Volley request as both the success and the error listener, and forwards to the
 * app's ResponseCallback. Success answers are split on their status field. Volley errors are
 * classified by errorTypeOf: an error carrying a parsed body reaches onError with that type, and
 * any other error becomes a localized failure message.
 */
package de.zenvevan.services.callbacks;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import de.zenvevan.R;
import de.zenvevan.services.webservice.WSConstants;
import de.zenvevan.services.webservice.response.BaseRestResponse;
import de.zenvevan.services.webservice.volley.GsonVolleyRequest;
import de.zenvevan.utils.ApplicationProvider;

/**
 * Hands a web service answer (delivered by Volley on the main thread) to the app's callback:
 * status "success" to onSuccess, another status or an error body to onError, no readable
 * answer to onFailure with a message for the user.
 */
public class RestCallback implements Response.Listener<BaseRestResponse>, Response.ErrorListener {
    private final ResponseCallback<Object> responseCallback;

    @SuppressWarnings("unchecked")
    public RestCallback(ResponseCallback<?> responseCallback) {
        // The cast is unchecked: whatever type the callback declares, it receives the parsed
        // BaseRestResponse as it is.
        this.responseCallback = (ResponseCallback<Object>) responseCallback;
    }

    public CallbackType getCallbackType() {
        return responseCallback.getCallbackType();
    }

    @Override
    public void onResponse(BaseRestResponse response) {
        // Because equals is called on the constant, a null status goes to onError instead of
        // throwing.
        if (WSConstants.API_SUCCESS.equals(response.getStatus())) {
            responseCallback.onSuccess(response);
        } else {
            responseCallback.onError(response, ResponseCallback.CustomErrorType.DEFAULT);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ResponseCallback.CustomErrorType type = errorTypeOf(error);
        if (error instanceof GsonVolleyRequest.ResponseBodyError) {
            responseCallback.onError(((GsonVolleyRequest.ResponseBodyError) error).getResponse(), type);
        } else {
            // Only connectivity and timeout problems get the no-connection text; for example, an
            // AuthFailureError without a body gets the default text.
            int message = type == ResponseCallback.CustomErrorType.NO_CONNECTIVITY || type == ResponseCallback.CustomErrorType.TIME_OUT
                    ? R.string.server_error_no_connection : R.string.server_error_default;
            responseCallback.onFailure(ApplicationProvider.context().getString(message));
        }
    }

    /**
     * Checks the error's class in a fixed order; any other class, including a plain VolleyError,
     * maps to DEFAULT.
     */
    private static ResponseCallback.CustomErrorType errorTypeOf(VolleyError error) {
        if (error instanceof NoConnectionError) return ResponseCallback.CustomErrorType.NO_CONNECTIVITY;
        if (error instanceof TimeoutError) return ResponseCallback.CustomErrorType.TIME_OUT;
        if (error instanceof AuthFailureError) return ResponseCallback.CustomErrorType.AUTHENTICATION_FAILED;
        if (error instanceof ServerError) return ResponseCallback.CustomErrorType.SERVER_UNAVAILABLE;
        return ResponseCallback.CustomErrorType.DEFAULT;
    }
}
