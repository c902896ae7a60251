/*
 * Receives a loaded forecast, or an error text when none is available.
 */
package ro.dralato.weather.managers.interfaces;

import ro.dralato.weather.service.webservice.model.Weather;

public interface WeatherUpdateListener {

    void onWeatherUpdatedSuccess( Weather weather );

    void onWeatherUpdatedError( String error );
}
