/*
 * Holds a display pattern: formatting 21 with it gives 21°.
 */
package ro.dralato.weather.utils;

public class ConstantsWeather {

    public static final String DEGREE_SYMBOL = "%d\u00B0";
}
