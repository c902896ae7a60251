/*
 * Gson fills these fields from one entry of the hourly forecast list, and the getters hand them
 * back as read.
 */
package ro.dralato.weather.service.webservice.model;

import java.util.Date;

/** One hour of the hourly forecast; precipProbability is a fraction 0..1. */
public class WeatherHourlyForecast {
    /**
     * WeatherDateTime makes the time parse with its UTC offset; getTime returns it as a plain
     * Date.
     */
    private Weather.WeatherDateTime time;
    private String symbol;
    private int temperature;
    private double precipProbability;

    public Date getTime() {
        return time;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTemperature() {
        return temperature;
    }

    public double getPrecipProbability() {
        return precipProbability;
    }
}
