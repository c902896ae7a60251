/*
 * Gson fills these fields from one entry of the daily forecast list, and the getters hand them
 * back unchanged.
 */
package ro.dralato.weather.service.webservice.model;

import java.util.Date;

/** One day of the daily forecast. */
public class WeatherForecast {
    /**
     * WeatherDate makes the date parse in day-only form; getDate returns it as a plain Date.
     */
    private Weather.WeatherDate date;
    private String symbol;
    private int max;
    private int min;

    public Date getDate() {
        return date;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
