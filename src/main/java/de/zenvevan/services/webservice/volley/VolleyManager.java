package de.zenvevan.services.webservice.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

import java.io.File;
import java.nio.charset.StandardCharsets;

import de.zenvevan.data.ImageSet;
import de.zenvevan.services.callbacks.CallbackType;
import de.zenvevan.utils.ApplicationProvider;

/**
 * The app's Volley queue and its disk cache, where GET answers are kept under
 * CallbackType.getUniqueIdentifierKey() (per type and language).
 */
public class VolleyManager {
    private static VolleyManager instance;
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(DateTime.class, new DateTimeAdapter().nullSafe())
            .registerTypeAdapter(ImageSet.class, new ImageSetDeserializer())
            .registerTypeAdapterFactory(new DirectoryContentAdapterFactory())
            .registerTypeAdapterFactory(new OfferContentAdapterFactory())
            .create();

    private final RequestQueue requestQueue;

    private VolleyManager(Context context) {
        // Built as Volley.newRequestQueue does, without its pre-HurlStack branch (Apache HttpClient).
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public static synchronized VolleyManager instance() {
        if (instance == null) {
            instance = new VolleyManager(ApplicationProvider.context());
        }
        return instance;
    }

    /**
     * The Gson that reads the server's JSON (snake_case names).
     */
    public static Gson gson() {
        return GSON;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /**
     * The last cached answer of that request type in the user's language, or null.
     */
    public <T> T getCache(CallbackType callbackType, Class<T> clazz) {
        Cache.Entry entry = requestQueue.getCache().get(callbackType.getUniqueIdentifierKey());
        return entry == null ? null : GSON.fromJson(new String(entry.data, StandardCharsets.UTF_8), clazz);
    }

    public void clearRequestCacheForKey(CallbackType callbackType) {
        requestQueue.getCache().remove(callbackType.getUniqueIdentifierKey());
    }

    /**
     * True when an answer of that request type (in the user's language) is cached.
     */
    public boolean hasCacheForCallbackType(CallbackType callbackType) {
        return requestQueue.getCache().get(callbackType.getUniqueIdentifierKey()) != null;
    }

    public void clearCache() {
        requestQueue.getCache().clear();
    }
}
