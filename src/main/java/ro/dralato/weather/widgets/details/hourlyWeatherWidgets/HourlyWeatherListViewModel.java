/*
 * Turns one hourly forecast into the display-ready strings and image id for a single cell of the
 * hourly strip. All the work happens in the constructor. The symbol name becomes a drawable id,
 * and the precipitation probability becomes a percentage rounded to tens, shown only when above
 * zero. DateUtils chooses the time label by comparing the forecast time with the passed current
 * date, and the temperature gets a degree sign. The setters let a caller overwrite any of these
 * values afterwards.
 */
package ro.dralato.weather.widgets.details.hourlyWeatherWidgets;

import android.content.Context;

import java.util.Date;

import ro.dralato.weather.R;
import ro.dralato.weather.service.webservice.model.WeatherHourlyForecast;
import ro.dralato.weather.utils.DateUtils;

public class HourlyWeatherListViewModel {
    private int mImageResource;
    private String mHourText;
    /**
     * Stays empty unless the rounded chance is above zero, so a dry hour shows no precipitation
     * text.
     */
    private String mPrecipText = "";
    private String mDegreesText;
    /**
     * True only for the cell labeled as now. The hourly recycler view uses it to pick the position
     * to scroll to.
     */
    private boolean mIsCurrentHour;

    public HourlyWeatherListViewModel(Context context, WeatherHourlyForecast weatherHourlyForecast, Date currentDate) {
        String imageName = weatherHourlyForecast.getSymbol();
        mImageResource = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        // The probability is read as a fraction, scaled to percent, then rounded to tens. For
        // example, 0.04 gives 4, which rounds to 0, so no text is shown; 0.27 gives 27, which
        // rounds to 30 and shows as 30%.
        double precip = roundPrecipProbability(weatherHourlyForecast.getPrecipProbability() * 100);
        if (precip > 0) {
            mPrecipText = String.format("%.0f%%", precip);
        }
        Date weatherForecastDate = weatherHourlyForecast.getTime();
        // The label depends on where the forecast time falls relative to currentDate: the current
        // hour shows the now string, tomorrow's hour shows the tomorrow string, a new day shows
        // the weekday name, and any other hour shows the hour and minutes.
        switch (DateUtils.formatHourDisplay(currentDate, weatherForecastDate)) {
            case TomorrowHour:
                mIsCurrentHour = false;
                mHourText = context.getResources().getString(R.string.tomorrow);
                break;
            case NewDayHour:
                mIsCurrentHour = false;
                mHourText = DateUtils.parseDateToString(weatherForecastDate, DateUtils.FORMAT_FLAGS_EEEE);
                break;
            case DefaultHour:
                mIsCurrentHour = false;
                mHourText = DateUtils.parseDateToString(weatherForecastDate, DateUtils.FORMAT_FLAGS_HH_MM);
                break;
            case CurrentHour:
                mIsCurrentHour = true;
                mHourText = context.getResources().getString(R.string.now);
                break;
        }
        mDegreesText = String.format("%d°",weatherHourlyForecast.getTemperature());
    }

    /**
     * Adding 5 and flooring to a multiple of 10 rounds half up to the nearest ten. For example,
     * 44.9 gives 40, 45 gives 50, and a small negative value such as -3 gives 0.
     */
    private double roundPrecipProbability(double val) {
        final double roundValue = 10; // round to the nearest multiple of 10
        final double adjustValue = 5;
        return (Math.floor((val + adjustValue) / roundValue) * roundValue);
    }

    public boolean isCurrentHour() {
        return mIsCurrentHour;
    }

    public void setCurrentHour(boolean currentHour) {
        mIsCurrentHour = currentHour;
    }

    public String getPrecipText() {
        return mPrecipText;
    }

    public void setPrecipText(String precipText) {
        mPrecipText = precipText;
    }

    public String getHourText() {
        return mHourText;
    }

    public void setHourText(String hourText) {
        mHourText = hourText;
    }

    public int getImageResource() {
        return mImageResource;
    }

    public void setImageResource(int imageResource) {
        mImageResource = imageResource;
    }

    public String getDegreesText() {
        return mDegreesText;
    }

    public void setDegreesText(String degreesText) {
        mDegreesText = degreesText;
    }
}
