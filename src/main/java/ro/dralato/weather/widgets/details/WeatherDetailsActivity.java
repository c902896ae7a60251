/*
 * Shows the detailed weather screen. The base context is wrapped in the app's chosen locale before
 * any view exists. The activity then inflates its layout, turns the toolbar into an action bar
 * with an up arrow, and fills the current conditions, a daily list and an hourly strip from the
 * weather held by the WeatherManager singleton. That data is read once, in onCreate, so the screen
 * shows whatever the singleton held at creation. On each resume, a blur callback registered with
 * the manager, if any, is handed the background image view.
 */
package ro.dralato.weather.widgets.details;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ro.dralato.weather.R;
import ro.dralato.weather.managers.WeatherManager;
import ro.dralato.weather.managers.interfaces.OnWeatherDetailsBlurredBackground;
import ro.dralato.weather.service.webservice.model.Weather;
import ro.dralato.weather.service.webservice.model.WeatherForecast;
import ro.dralato.weather.utils.WeatherUtilsKt;
import ro.dralato.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

public class WeatherDetailsActivity extends AppCompatActivity {

    /**
     * Root layout, used only as a post target so the blur callback is queued to run after onResume
     * returns rather than inside it.
     */
    private LinearLayout mBaseLayout;

    private ImageView mBackgroundImageView;
    private ImageView mCurrentTempImageView;
    private TextView mCurrentTempTextView;
    private TextView mCurrentSummaryTextView;
    private LinearLayout mWeatherDayContainerLayout;
    private HourlyWeatherRecyclerView mHourlyWeatherRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_activity_details);

        Toolbar toolbar = findViewById(R.id.weather_details_toolbar_actionbar_title);

        mBaseLayout = findViewById(R.id.activity_weather_details);

        mBackgroundImageView = findViewById(R.id.background_image_view);
        mCurrentTempImageView = findViewById(R.id.current_temp_image_view);
        mCurrentTempTextView = findViewById(R.id.current_temp_text_view);
        mWeatherDayContainerLayout = findViewById(R.id.weather_day_container_layout);
        mHourlyWeatherRecyclerView = findViewById(R.id.hourly_weather_list);
        mCurrentSummaryTextView = findViewById(R.id.current_summary_text_view);

        // Needs the toolbar found above, since it becomes the support action bar.
        configureActionBar(toolbar);

        // If the manager holds no data yet, updateUI returns early and the views keep whatever the
        // layout declares.
        updateUI(WeatherManager.instance().getWeatherData());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate. The language key comes from the manager's application context, not
        // from base, so the manager must already hold that context when this activity is created.
        String languageKey = WeatherUtilsKt.currentLanguageOfApplicationContext(WeatherManager.instance().getApplicationContext());
        Context baseContext = WeatherUtilsKt.setupCustomLocale(base, languageKey);
        super.attachBaseContext(baseContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBaseLayout.post(new Runnable() {
            @Override
            public void run() {
                OnWeatherDetailsBlurredBackground onWeatherDetailsBlurredBackground = WeatherManager.instance().getOnWeatherDetailsBlurredBackground();
                // With no callback registered, the background image stays as inflated.
                if (onWeatherDetailsBlurredBackground != null) {
                    onWeatherDetailsBlurredBackground.applyBlurEffectOnBackground(mBackgroundImageView);
                }
            }
        });
    }

    private void updateUI(Weather weather) {
        if (weather == null) return;
        Weather.Current current = weather.getCurrent();
        // The drawable is found by the symbol's name in this app's package. A name with no
        // matching drawable yields 0, which goes straight to setImageResource.
        int resourceId = getResources().getIdentifier(current.getSymbol(), "drawable", getPackageName());
        mCurrentTempImageView.setImageResource(resourceId);
        // For example, a temperature of 21 shows as 21°, and -3 as -3°.
        mCurrentTempTextView.setText(String.format("%d°",current.getTemperature()));
        mCurrentSummaryTextView.setText(current.getSummary());

        // One row per daily forecast, appended in list order. Nothing clears the container first,
        // so updateUI is meant to run once per instance, as onCreate does.
        for (WeatherForecast weatherForecast : weather.getForecast()) {
            WeatherListItemView weatherListItemView = new WeatherListItemView(this);
            weatherListItemView.updateView(weatherForecast);
            mWeatherDayContainerLayout.addView(weatherListItemView);
        }

        // The hourly view builds its own models from these forecasts and scrolls itself to the
        // current hour.
        mHourlyWeatherRecyclerView.updateUIWithData(weather.getHourlyForecast());
    }


    /**
     * The title text is hidden and the up arrow shown. Clicks on the arrow arrive in
     * onOptionsItemSelected as android.R.id.home.
     */
    private void configureActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Called when item is selected in Options Menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is treated exactly like Back. Returning true marks the click as handled so the
        // superclass does not also act on it.
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
