/*
 * Exercises the weather views and manager against backend.WeatherHandler served by a JDK
 * HttpServer on a free loopback port. Before each test the WeatherManager singleton is reset, so
 * no cached data or update time carries over between tests. Expected values are read from the same
 * endpoint through served(), so the assertions follow whatever the handler returns instead of
 * fixed numbers. Asynchronous results are awaited by polling while draining the main looper, and
 * extra contexts such as /broken and /stale serve hand-built bodies for the failure paths.
 */
package ro.dralato.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.WeatherHandler;
import ro.dralato.weather.managers.WeatherManager;
import ro.dralato.weather.managers.interfaces.WeatherUpdateListener;
import ro.dralato.weather.service.webservice.model.Weather;
import ro.dralato.weather.widgets.SmallWeatherView;
import ro.dralato.weather.widgets.details.WeatherDetailsActivity;
import ro.dralato.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

/** The weather module against backend.WeatherHandler on a loopback port, through Volley. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private HttpServer server;
    private String url;
    /**
     * Counts only requests that reach the /weather context, including those made by served(); the
     * thirty-minute test never calls served(), so there it counts manager fetches alone.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Gets "ok" for each success callback and the error string for each failure, in order; tests
     * wait on its size to know a callback has arrived.
     */
    private final List<String> events = new ArrayList<>();
    private final WeatherUpdateListener listener = new WeatherUpdateListener() {
        @Override public void onWeatherUpdatedSuccess(Weather weather) { events.add("ok"); }
        @Override public void onWeatherUpdatedError(String error) { events.add(error); }
    };

    @Before
    public void setUp() throws Exception {
        // Clears the private singleton by reflection so the next instance() call builds a fresh
        // manager; otherwise data cached by an earlier test could answer without a request or
        // break the assertNull in the stale-data test.
        Field instance = WeatherManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WeatherManager.instance().initWeatherManagerWithApplicationContext(RuntimeEnvironment.getApplication());
        WeatherHandler handler = new WeatherHandler();
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Counts the hit before delegating, so a request counts even if the handler then fails.
        server.createContext("/weather", exchange -> { hits.incrementAndGet(); handler.handle(exchange); });
        server.start();
        // Built from the port actually bound, since it differs from run to run.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/weather";
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so callbacks posted there can run; the final assertTrue fails the test if the
     * condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private JsonObject served() throws Exception {
        // Opens a plain connection outside the manager and returns only the object under "weather"
        // in the response.
        String json = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("weather");
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void smallViewShowsSummaryAndOpensDetails() throws Exception {
        JsonObject current = served().getAsJsonObject("current");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmallWeatherView view = new SmallWeatherView(activity);
        activity.setContentView(view);
        view.refreshData(url);
        // The test treats weather_view becoming visible as the end of loading; the error test
        // waits on the same signal.
        await(() -> view.findViewById(R.id.weather_view).getVisibility() == View.VISIBLE);
        assertEquals(current.get("summary").getAsString(), text(view, R.id.weather_summary_text_view));
        // The expected text is the integer temperature plus a degree sign, so a served 21 is shown
        // as "21°".
        assertEquals(current.get("temperature").getAsInt() + "°", text(view, R.id.weather_temp_text_view));
        assertEquals(View.GONE, view.findViewById(R.id.progress_view).getVisibility());
        view.findViewById(R.id.weather_details_button).performClick();
        // Under Robolectric the click only records the started intent, which is read back here
        // instead of a launched screen.
        assertEquals(WeatherDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smallViewShowsErrorWhenServerFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmallWeatherView view = new SmallWeatherView(activity);
        // No context matches /missing, so the server answers 404 and the view must show its error
        // state.
        view.refreshData(url.replace("/weather", "/missing"));
        await(() -> view.findViewById(R.id.weather_view).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.weather_unavailable), text(view, R.id.weather_summary_text_view));
        assertEquals(View.GONE, view.findViewById(R.id.weather_details_button).getVisibility());
        // On error the view must not be clickable, as well as hiding the details button.
        assertFalse(view.isClickable());

        // a body that is no weather JSON counts as a failure too
        server.createContext("/broken", exchange -> {
            // A length of 0 makes the body chunked; the truncated JSON written next cannot be
            // parsed.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"weather\": [".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        SmallWeatherView broken = new SmallWeatherView(activity);
        broken.refreshData(url.replace("/weather", "/broken"));
        await(() -> broken.findViewById(R.id.weather_view).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.weather_unavailable), text(broken, R.id.weather_summary_text_view));
    }

    @Test
    public void detailsShowCurrentHourlyAndDailyForecast() throws Exception {
        JsonObject weather = served();
        // Loads through the manager first so the details activity, created afterwards, finds data
        // already held by the manager.
        WeatherManager.instance().loadWeatherDataWithUrl(url, listener);
        await(() -> events.size() == 1);
        Activity activity = Robolectric.buildActivity(WeatherDetailsActivity.class).setup().get();
        // Lets work posted to the main looper during activity setup run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(weather.getAsJsonObject("current").get("temperature").getAsInt() + "°", text(activity.getWindow().getDecorView(), R.id.current_temp_text_view));

        RecyclerView hourly = activity.findViewById(R.id.hourly_weather_recycler_view);
        assertEquals(weather.getAsJsonArray("hourly_forecast").size(), hourly.getAdapter().getItemCount());
        // Adapter position 0 is expected to show the "now" label instead of an hour.
        View now = hourly.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.now), text(now, R.id.weather_hourly_list_item_hour_text_view));
        assertEquals(weather.getAsJsonArray("hourly_forecast").get(0).getAsJsonObject().get("temperature").getAsInt() + "°",
                text(now, R.id.weather_hourly_list_item_degrees_text_view));
        // a refresh from the next hour on shows that hour first
        HourlyWeatherRecyclerView strip = activity.findViewById(R.id.hourly_weather_list);
        // subList(1, 2) passes only the second hourly entry, so this needs at least two entries in
        // hourly_forecast.
        strip.updateUIWithData(WeatherManager.instance().getWeatherData().getHourlyForecast().subList(1, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getString(R.string.now).equals(text(hourly.getChildAt(0), R.id.weather_hourly_list_item_hour_text_view)));

        LinearLayout days = activity.findViewById(R.id.weather_day_container_layout);
        JsonObject first = weather.getAsJsonArray("forecast").get(0).getAsJsonObject();
        // One child view is expected per forecast day.
        assertEquals(weather.getAsJsonArray("forecast").size(), days.getChildCount());
        // The title is the full weekday name of the date in the default locale, so a date falling
        // on a Monday reads "Monday" in English.
        assertEquals(LocalDate.parse(first.get("date").getAsString()).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()),
                text(days.getChildAt(0), R.id.weather_details_list_item_titleTxt));
        assertEquals(first.get("max").getAsInt() + "°", text(days.getChildAt(0), R.id.weather_details_list_item_highestTemperatureTxt));
    }

    /** Null URL: nothing. Within 30 min the cached data comes back without a request; after, it is fetched again. */
    @Test
    public void managerRefreshesEveryThirtyMinutes() throws Exception {
        WeatherManager manager = WeatherManager.instance();
        // A null URL yields no callback, which is why one event is awaited after the next call.
        manager.loadWeatherDataWithUrl(null, listener);
        manager.loadWeatherDataWithUrl(url, listener);
        await(() -> events.size() == 1);
        // Within thirty minutes the cached data is delivered at once, so events reaches 2 without
        // waiting and without a second request.
        manager.loadWeatherDataWithUrl(url, listener);
        assertEquals(2, events.size());

        Field updated = WeatherManager.class.getDeclaredField("mLastUpdatedTime");
        updated.setAccessible(true);
        ((Calendar) updated.get(manager)).add(Calendar.MINUTE, -31);
        manager.loadWeatherDataWithUrl(url, listener);
        // The test expects two more callbacks from this call, taking events from 2 to 4, while
        // hits shows only one new request.
        await(() -> events.size() == 4);
        assertEquals(2, hits.get());
    }

    @Test
    public void managerRejectsDataOlderThanTwoHours() throws Exception {
        // Replaces the first updated_at value with a time three hours ago, written with a numeric
        // zone offset such as +0200, leaving the rest of the served data unchanged.
        String stale = served().toString().replaceFirst("\"updated_at\":\"[^\"]+\"", "\"updated_at\":\""
                + DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").format(ZonedDateTime.now().minusHours(3)) + "\"");
        byte[] body = ("{\"status\":\"ok\",\"weather\":" + stale + "}").getBytes(StandardCharsets.UTF_8);
        // Sends the exact body length, so this response is not chunked.
        server.createContext("/stale", exchange -> { exchange.sendResponseHeaders(200, body.length); exchange.getResponseBody().write(body); exchange.close(); });
        WeatherManager.instance().loadWeatherDataWithUrl(url.replace("/weather", "/stale"), listener);
        await(() -> events.size() == 1);
        // Data older than two hours must arrive as the unavailable message, and the manager must
        // keep none of it.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.weather_unavailable), events.get(0));
        assertNull(WeatherManager.instance().getWeatherData());
    }
}
