/*
 * Holds the tag type used to mark forecast download requests.
 */
package ro.dralato.weather.service.webservice;

public final class WSWeatherConstants {

    public static enum WSWeatherRequestType {GET_WEATHER};

    private WSWeatherConstants() {}
}
