/*
 * A callback base whose answer methods all do nothing, so a subclass overrides only the cases it
 * needs. It only keeps the request type given at construction.
 */
package de.zenvevan.services.callbacks;

/**
 * ResponseCallback that ignores every answer; subclasses override what they need.
 */
public class ResponseCallbackSimpleImpl<T> implements ResponseCallback<T> {
    private final CallbackType callbackType;

    public ResponseCallbackSimpleImpl(CallbackType callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public CallbackType getCallbackType() {
        return callbackType;
    }

    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onError(T response, CustomErrorType customErrorType) {
    }

    @Override
    public void onFailure(String messageError) {
    }
}
