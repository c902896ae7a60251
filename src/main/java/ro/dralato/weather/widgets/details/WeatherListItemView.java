/*
 * Builds one row of the daily forecast: an icon, the weekday name, and the high and low
 * temperatures of a single WeatherForecast. Each constructor inflates the row layout into the view
 * itself and caches its child views. updateView then sends each forecast field through its own
 * setter, and each setter returns without change when its target view or input is null.
 */
package ro.dralato.weather.widgets.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import ro.dralato.weather.R;
import ro.dralato.weather.service.webservice.model.WeatherForecast;

public class WeatherListItemView extends LinearLayout {

    private ImageView mImg;
    private TextView mTitleTxt;
    private TextView mHighestTempTxt;
    private TextView mLowestTempTxt;

    public WeatherListItemView(Context context) {
        super(context);
        init();
    }

    public WeatherListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     * It must run before any setter; otherwise the cached fields stay null and every setter does
     * nothing.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.weather_details_list_item_forecast, this, true);
        mImg = findViewById(R.id.weather_details_list_item_weatherImg);
        mTitleTxt = findViewById(R.id.weather_details_list_item_titleTxt);
        mHighestTempTxt = findViewById(R.id.weather_details_list_item_highestTemperatureTxt);
        mLowestTempTxt = findViewById(R.id.weather_details_list_item_lowestTemperatureTxt);
    }

    public void updateView(WeatherForecast weatherForecast) {
        setIconResourceImage(weatherForecast.getSymbol());
        setTitle(weatherForecast.getDate());
        setHighestTemperature(weatherForecast.getMax());
        setLowestTemperature(weatherForecast.getMin());
    }

    public void setTitle(Date date) {
        if (mTitleTxt == null || date == null) {
            return;
        }
        // Formats with the JVM's default locale and time zone, so the language and the day
        // boundary follow those defaults.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE"); // the day of the week spelled out completely
        String textToSet = simpleDateformat.format(date);
        mTitleTxt.setText(textToSet);
    }

    public void setHighestTemperature(int degree) {
        if (mHighestTempTxt == null) {
            return;
        }
        // For example, 28 becomes 28°, and a negative value keeps its minus sign, as in -5°.
        String textToSet = String.format("%d°",degree);
        mHighestTempTxt.setText(textToSet);
    }

    public void setLowestTemperature(int degree) {
        if (mLowestTempTxt == null) {
            return;
        }
        String textToSet = String.format("%d°",degree);
        mLowestTempTxt.setText(textToSet);
    }

    public void setIconResourceImage(String drawableId) {
        if (mImg == null || drawableId == null) {
            return;
        }
        // A name with no drawable in this package gives 0, which is passed on to setImageResource.
        int resourceId = getResources().getIdentifier(drawableId, "drawable", getContext().getPackageName());
        mImg.setImageResource(resourceId);
    }

}
