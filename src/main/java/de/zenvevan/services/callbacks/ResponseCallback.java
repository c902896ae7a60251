package de.zenvevan.services.callbacks;

/**
 * Answer of one request. onSuccess gets a response whose status is success; onError gets a
 * response the server or the database delivered that is not a plain success (its message, its
 * fields); onFailure gets a message when no response could be read at all (server down, no
 * network, unreadable answer).
 */
public interface ResponseCallback<T> {

    /**
     * Kinds of error, in the order of the error codes in Constants (DEFAULT_ERROR = 0 ...
     * SERVER_UNAVAILABLE = 4).
     */
    enum CustomErrorType {
        DEFAULT, AUTHENTICATION_FAILED, NO_CONNECTIVITY, TIME_OUT, SERVER_UNAVAILABLE
    }

    /**
     * RestCallback passes this on through its own getCallbackType.
     */
    CallbackType getCallbackType();

    void onSuccess(T response);

    /**
     * customErrorType is DEFAULT for a non-success status or a database error. An error body
     * carries the type of its Volley error.
     */
    void onError(T response, CustomErrorType customErrorType);

    void onFailure(String messageError);
}
