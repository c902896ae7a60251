/*
 * Sends a form-encoded request to the web service and reads the JSON answer, or the body of an
 * HTTP error, into the response type with VolleyManager's Gson. parseNetworkResponse runs on
 * Volley's network thread: it parses the body, hands answers with the success status to the
 * processor, and gives cache headers only to those answers. deliverResponse then sends a
 * not-modified answer to the status listener and every other answer to restCallback. restCallback
 * is also the error listener given to Volley, so it receives parse and HTTP errors as well.
 */
package de.zenvevan.services.webservice.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.services.callbacks.RestCallback;
import de.zenvevan.services.webservice.WSConstants;
import de.zenvevan.services.webservice.response.BaseRestResponse;

/**
 * A web service request whose JSON answer is read into T with the app's Gson. A successful
 * answer goes through the processor on the network thread (to store it) before it is delivered;
 * GET answers are cached under the request's CallbackType (see VolleyManager.getCache).
 */
public class GsonVolleyRequest<T extends BaseRestResponse> extends Request<T> {

    /**
     * processData runs inside parseNetworkResponse, on the network thread, before the callback
     * sees the answer. It only gets answers whose status equals the success value.
     */
    public interface RequestProcessor<T> {
        void processData(T response);
    }

    /**
     * Told when the server answers "not_modified"; the callback then gets nothing.
     */
    public abstract static class RequestStatusListener<T> {
        /**
         * Empty by default, so a not-modified answer is dropped unless a subclass overrides this.
         */
        public void notModifiedStatus() {
        }
    }

    /**
     * An HTTP error whose body could be read as the request's response.
     */
    public static class ResponseBodyError extends VolleyError {
        private final BaseRestResponse response;

        ResponseBodyError(BaseRestResponse response, VolleyError cause) {
            super(cause);
            this.response = response;
        }

        public BaseRestResponse getResponse() {
            return response;
        }
    }

    private final Class<T> clazz;
    private final CallbackType callbackType;
    private final RestCallback restCallback;
    private final RequestProcessor<T> processor;
    private final RequestStatusListener<T> statusListener;
    /**
     * The form fields for getBody; null or empty sends no body.
     */
    private final List<PostObject> params;

    public GsonVolleyRequest(int method, String url, Class<T> clazz, CallbackType callbackType, RestCallback restCallback,
                             RequestProcessor<T> processor, RequestStatusListener<T> statusListener, List<PostObject> params) {
        super(method, url, restCallback);
        this.clazz = clazz;
        this.callbackType = callbackType;
        this.restCallback = restCallback;
        this.processor = processor;
        this.statusListener = statusListener;
        this.params = params;
        // Volley writes to its cache only when shouldCache is set, so answers to non-GET methods
        // are never stored.
        setShouldCache(method == Method.GET);
    }

    @Override
    public String getCacheKey() {
        // The key depends on the CallbackType, not on the URL, so GET requests of one type share a
        // single cache entry. VolleyManager.getCache reads that entry back with the same key.
        return callbackType.getUniqueIdentifierKey();
    }

    @Override
    public Map<String, String> getHeaders() {
        // The user agent is the only header this request sends.
        return Collections.singletonMap(WSConstants.HEADER_USER_AGENT_KEY, WSConstants.HEADER_USER_AGENT_VALUE);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Returning null makes Volley send no body.
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        try {
            for (PostObject param : params) {
                if (body.length() > 0) body.append('&');
                // For example, the fields ("matches[]" + "[id]", "7") and ("q", "a b") give
                // "matches%5B%5D%5Bid%5D=7&q=a+b". A repeated name stays as a separate pair.
                body.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // getBody may only throw AuthFailureError, so the encoding failure is wrapped in one.
            throw new AuthFailureError(e.getMessage());
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        T parsed;
        try {
            // Malformed JSON or an unknown charset becomes a ParseError, which goes to the error
            // listener.
            parsed = read(response);
        } catch (JsonParseException | UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
        if (parsed == null) {
            // Gson returns null for an empty body, which is reported as a parse error too.
            return Response.error(new ParseError(response));
        }
        // equals is called on the constant, so a null status counts as not successful.
        boolean success = WSConstants.API_SUCCESS.equals(parsed.getStatus());
        if (success && processor != null) {
            processor.processData(parsed);
        }
        // A non-success answer, such as not_modified or an API error, is still delivered. Its null
        // cache entry keeps Volley from storing it, so the cached answer from before stays.
        return Response.success(parsed, success ? HttpHeaderParser.parseCacheHeaders(response) : null);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        // An error without a body, such as a timeout, is passed on unchanged.
        if (response == null || response.data == null || response.data.length == 0) {
            return volleyError;
        }
        try {
            T parsed = read(response);
            // When the error body parses, the error listener gets a ResponseBodyError that carries
            // the parsed answer. Callers tell it apart with instanceof.
            return parsed == null ? volleyError : new ResponseBodyError(parsed, volleyError);
        } catch (JsonParseException | UnsupportedEncodingException e) {
            return volleyError;
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (WSConstants.API_NOT_MODIFIED.equals(response.getStatus())) {
            if (statusListener != null) {
                statusListener.notModifiedStatus();
            }
            return;
        }
        // Every status other than not_modified reaches the callback here, including error
        // statuses.
        restCallback.onResponse(response);
    }

    private T read(NetworkResponse response) throws UnsupportedEncodingException {
        // The charset comes from the Content-Type header and falls back to UTF-8. getCache always
        // decodes cached bytes as UTF-8.
        String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        return VolleyManager.gson().fromJson(json, clazz);
    }
}
