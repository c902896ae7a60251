/*
 * Downloads a forecast over Volley and turns the JSON reply into a Weather object for a
 * WeatherForecastListener. getForecastFor queues a GET on the shared queue from WeatherManager. A
 * reply is parsed with parseWeather, while a network error falls back to the cached bytes stored
 * for the same url. Both paths end in deliverWeatherForecastResponse. It reports success only for
 * a Weather with a non-empty forecast list, and failure otherwise, including for malformed or
 * missing data.
 */
package ro.dralato.weather.service.webservice;

import android.util.Log;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.nio.charset.Charset;

import ro.dralato.weather.managers.WeatherManager;
import ro.dralato.weather.service.webservice.gsonTypeAdapter.DateDeserializer;
import ro.dralato.weather.service.webservice.model.UTF8StringRequest;
import ro.dralato.weather.service.webservice.model.Weather;

public class WSWeatherManager {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public Weather parseWeather(String response) {
        // Field names map from underscore keys, so a field updatedAt reads the JSON key
        // updated_at. The two date types are parsed by DateDeserializer, each with a format taken
        // from a fresh instance of that type.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy( FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES )
                .registerTypeAdapter( Weather.WeatherDate.class, new DateDeserializer<Weather.WeatherDate>( new Weather.WeatherDate() ) )
                .registerTypeAdapter( Weather.WeatherDateTime.class, new DateDeserializer<Weather.WeatherDateTime>( new Weather.WeatherDateTime() ) )
                .create();

        WeatherResponse weatherResponse;
        try {
            weatherResponse = gson.fromJson(response, WeatherResponse.class);
        } catch (JsonParseException e) {
            // Malformed JSON is reported as no weather, which delivery then turns into a failure
            // callback.
            return null;
        }

        // A null or empty response string yields null from Gson, so no weather is returned.
        return weatherResponse != null ? weatherResponse.weather : null;
    }

    public void getForecastFor( final String url, final WeatherForecastListener weatherForecastListener ) {
        final RequestQueue requestQueue = WeatherManager.instance().getRequestQueue();
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        final Weather weather = parseWeather(response);
                        deliverWeatherForecastResponse(weather, weatherForecastListener);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error ) {
                        // On any Volley error, the entry cached under this url is reused, so a
                        // device without a connection can still show older data.
                        final Cache.Entry cacheEntry = requestQueue.getCache().get( url );
                        deliverWeatherForecastCacheResponse( cacheEntry, weatherForecastListener );
                    }
                }
        );

        // The tag lets the queue identify these requests as a group, for example to cancel them
        // together.
        request.setTag( WSWeatherConstants.WSWeatherRequestType.GET_WEATHER );
        requestQueue.add( request );
        Log.e( "WSWeatherManager", url );
    }

    private void deliverWeatherForecastResponse( Weather weather, WeatherForecastListener weatherForecastListener ) {
        // A parsed reply with no forecast entries is treated like a failed download.
        if ( weather != null && weather.getForecast() != null && !weather.getForecast().isEmpty() ) {
            weatherForecastListener.onWeatherForecastSucceeded( weather );
        } else {
            weatherForecastListener.onWeatherForecastFailed();
        }
    }

    private void deliverWeatherForecastCacheResponse( Cache.Entry cacheEntry, WeatherForecastListener weatherForecastListener ) {
        if ( cacheEntry != null ) {
            // Cached bytes are decoded as UTF-8, then go through the same parse and checks as a
            // live reply.
            final Weather weather = parseWeather( new String(cacheEntry.data, UTF_8) );
            deliverWeatherForecastResponse( weather, weatherForecastListener );
        } else {
            weatherForecastListener.onWeatherForecastFailed();
        }
    }

    /**
     * Mirrors the top-level JSON object; only weather is read, and status is parsed but not used
     * here.
     */
    class WeatherResponse {
        String status;
        Weather weather;
    }

    public interface WeatherForecastListener {

        public void onWeatherForecastSucceeded( Weather weather );

        public void onWeatherForecastFailed();
    }
}
