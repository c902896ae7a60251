package ro.dralato.weather.service.webservice.model;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import ro.dralato.weather.service.webservice.WSWeatherManager;

/**
 * A StringRequest that reads the body as UTF-8 whatever charset the response names (Volley falls
 * back to ISO-8859-1), and keeps the cache entry for the offline fallback.
 */
public class UTF8StringRequest extends StringRequest {

    public UTF8StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The response's charset header is ignored and the bytes always decode as UTF-8. The
        // parsed cache headers let Volley store the response under its usual cache rules.
        return Response.success(new String(response.data, WSWeatherManager.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }
}
