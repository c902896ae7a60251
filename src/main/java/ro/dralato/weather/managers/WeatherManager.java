/*
 * Keeps one process-wide holder of the latest forecast and hands it to a screen through a weakly
 * held listener. A caller first stores the application context, then calls loadWeatherDataWithUrl.
 * That call delivers any held forecast at once. When the forecast is missing or over thirty
 * minutes old, it also starts a WSWeatherManager download with this object as the callback. The
 * callbacks reject data stamped more than two hours in the past; otherwise they store it, reset
 * the refresh clock and notify the listener. DateUtils reads the static time zone offset to show
 * times in the forecast's zone.
 */
package ro.dralato.weather.managers;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ro.dralato.weather.R;
import ro.dralato.weather.managers.interfaces.OnWeatherDetailsBlurredBackground;
import ro.dralato.weather.managers.interfaces.WeatherUpdateListener;
import ro.dralato.weather.service.webservice.WSWeatherManager;
import ro.dralato.weather.service.webservice.model.Weather;
import ro.dralato.weather.utils.DateUtils;

public class WeatherManager implements WSWeatherManager.WeatherForecastListener {
    /**
     * Compared with whole-hour differences from DateUtils.periodOfTimeInHours, so only a
     * difference of 3 or more hours counts as stale.
     */
    public static final int MINIMUM_NUMBER_OF_HOURS_TO_INVALIDATE_WEATHER = 2;
    /**
     * Thirty minutes in milliseconds.
     */
    public static final int MILLIS_NECESSARY_TO_UPDATE_WEATHER = 30 * 60 * 1000;
    /**
     * Created lazily by instance() with no locking.
     */
    private static WeatherManager sInstance;
    /**
     * Must be set through initWeatherManagerWithApplicationContext before getRequestQueue or any
     * forecast callback, because both read it.
     */
    protected Context mApplicationContext;
    private RequestQueue mRequestQueue         ;
    /**
     * Held weakly so a closed screen is not kept alive; the caller must keep its own strong
     * reference, or the callbacks are silently skipped.
     */
    private WeakReference<WeatherUpdateListener> mWeatherUpdateListener;
    private WeakReference<OnWeatherDetailsBlurredBackground> mOnWeatherDetailsBlurredBackground;
    private Weather mWeatherData;
    /**
     * Starts as the device zone's raw offset in milliseconds, without daylight saving, until
     * setTimeZoneOffset replaces it.
     */
    private static long sTimeZoneOffset = TimeZone.getDefault().getRawOffset();

    /*
     * The time when the last weather data update has been downloaded. This value is set when the response
     * has been updated.
     */
    private Calendar mLastUpdatedTime = Calendar.getInstance();

    private WeatherManager() {}

    public static WeatherManager instance() {
        if ( sInstance == null ) {
            sInstance = new WeatherManager();
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public void initWeatherManagerWithApplicationContext( Context applicationContext ) {
        mApplicationContext = applicationContext;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Created once and reused, so all downloads share one queue and one Volley cache.
            mRequestQueue = Volley.newRequestQueue(mApplicationContext);
        }
        return mRequestQueue;
    }

    public void loadWeatherDataWithUrl(String weatherUrl, WeatherUpdateListener receiver) {

        // A null url returns before the listener is stored, so no callback of either kind follows.
        if ( weatherUrl == null ) return;

        mWeatherUpdateListener = new WeakReference<WeatherUpdateListener>(receiver);

        // mLastUpdatedTime starts at construction time, so during the first thirty minutes only a
        // missing forecast triggers a download. For example, 31 minutes after the last success,
        // 1,860,000 > 1,800,000, so a new download starts.
        final boolean shouldDownloadWeather = Calendar.getInstance().getTimeInMillis() - mLastUpdatedTime.getTimeInMillis() > MILLIS_NECESSARY_TO_UPDATE_WEATHER;

        if ( mWeatherData == null || shouldDownloadWeather ) {
            WSWeatherManager weatherManager = new WSWeatherManager();
            weatherManager.getForecastFor( weatherUrl, this );
        }
        // Runs even when a download was just started: a held forecast is shown now, and the
        // listener may get a second call when the response arrives. With no held forecast, nothing
        // is sent here.
        notifyWeatherSuccessfulResponse( mWeatherData );
    }

    private void notifyWeatherSuccessfulResponse( Weather weather ) {
        if ( weather != null && isWeatherUpdateDelegateAvailable() ) {
            mWeatherUpdateListener.get().onWeatherUpdatedSuccess(weather);
        }
    }

    private void notifyWeatherErrorResponse( String errorText ) {
        if ( !isWeatherUpdateDelegateAvailable() ) return;
        mWeatherUpdateListener.get().onWeatherUpdatedError(errorText);
    }

    private boolean isWeatherUpdateDelegateAvailable() {
        return mWeatherUpdateListener != null && mWeatherUpdateListener.get() != null;
    }

    public static void setTimeZoneOffset( long timeZoneOffset ) {
        sTimeZoneOffset = timeZoneOffset;
    }

    public static long getTimeZoneOffset() {
        return sTimeZoneOffset;
    }

    public OnWeatherDetailsBlurredBackground getOnWeatherDetailsBlurredBackground() {
        return mOnWeatherDetailsBlurredBackground != null ? mOnWeatherDetailsBlurredBackground.get() : null;
    }

    public void setOnWeatherDetailsBlurredBackground(OnWeatherDetailsBlurredBackground onWeatherDetailsBlurredBackground) {
        mOnWeatherDetailsBlurredBackground = new WeakReference<OnWeatherDetailsBlurredBackground>(onWeatherDetailsBlurredBackground);
    }

    public Weather getWeatherData() {
        return mWeatherData;
    }

    /**
     * Clears the weather data held in memory.
     */
    public void resetWeatherData() {
        mWeatherData = null;
    }

    @Override
    public void onWeatherForecastSucceeded( Weather weather ) {
        // Each date is truncated to whole epoch hours before subtracting. So data stamped 09:50
        // and checked at 12:10 gives 12 - 9 = 3, which exceeds 2 and is rejected.
        if ( weather != null && weather.getUpdatedAt() != null && DateUtils.periodOfTimeInHours( DateUtils.formatDateToUTCTimeZone( new Date() ), DateUtils.formatDateToUTCTimeZone( weather.getUpdatedAt() ) ) > WeatherManager.MINIMUM_NUMBER_OF_HOURS_TO_INVALIDATE_WEATHER ) {
            notifyWeatherErrorResponse( getApplicationContext().getString( R.string.weather_unavailable ) );
            // Clearing the data makes the next load call download again; mLastUpdatedTime keeps
            // its old value.
            mWeatherData = null;
            return;
        }

        mLastUpdatedTime = Calendar.getInstance();
        mWeatherData = weather;
        notifyWeatherSuccessfulResponse( weather );
    }

    @Override
    public void onWeatherForecastFailed() {
        notifyWeatherErrorResponse( getApplicationContext().getString( R.string.weather_unavailable ) );
    }

}
