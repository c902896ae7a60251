package ro.dralato.weather.service.webservice.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ro.dralato.weather.utils.DateUtils;

/**
 * The "weather" object of the forecast response. Field names are the JSON keys in camelCase
 * (Gson maps them with LOWER_CASE_WITH_UNDERSCORES); dates are read by DateDeserializer.
 */
public class Weather {
    /**
     * Declared as WeatherDateTime so the deserializer reads this key with the date-time format.
     * The getter widens it to Date.
     */
    private WeatherDateTime updatedAt;
    private Current current;
    private List<WeatherForecast> forecast;
    /**
     * Like the other fields, this stays null when the JSON has no such key.
     */
    private List<WeatherHourlyForecast> hourlyForecast;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Current getCurrent() {
        return current;
    }

    public List<WeatherForecast> getForecast() {
        return forecast;
    }

    public List<WeatherHourlyForecast> getHourlyForecast() {
        return hourlyForecast;
    }

    public static class Current {
        private String symbol;
        private int temperature;
        private String summary;

        public String getSymbol() {
            return symbol;
        }

        public int getTemperature() {
            return temperature;
        }

        public String getSummary() {
            return summary;
        }
    }

    /**
     * Says how a date type is written in the JSON and which class DateDeserializer creates for it.
     */
    public interface CustomWeatherDate {
        DateFormat getDateFormat();

        Class<? extends Date> getWeatherDateClass();
    }

    /** A day, "yyyy-MM-dd". */
    public static class WeatherDate extends Date implements CustomWeatherDate {
        @Override
        public DateFormat getDateFormat() {
            // A new format on every call, since SimpleDateFormat is not thread-safe. Locale.US
            // keeps the digits and parsing the same on every device locale.
            return new SimpleDateFormat(DateUtils.DATE_FORMAT, Locale.US);
        }

        @Override
        public Class<? extends Date> getWeatherDateClass() {
            // Returns its own class so the deserializer creates a day, not a date-time.
            return WeatherDate.class;
        }
    }

    /** A point in time with its UTC offset, "yyyy-MM-dd'T'HH:mm:ss+hhmm". */
    public static class WeatherDateTime extends Date implements CustomWeatherDate {
        @Override
        public DateFormat getDateFormat() {
            // Same per-call format as WeatherDate. This pattern also parses the UTC offset, so the
            // instant does not depend on the device time zone.
            return new SimpleDateFormat(DateUtils.DATE_TIME_LONG_FORMAT, Locale.US);
        }

        @Override
        public Class<? extends Date> getWeatherDateClass() {
            return WeatherDateTime.class;
        }
    }
}
