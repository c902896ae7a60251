/*
 * Date helpers for showing forecast times in the forecast's own zone rather than the device's.
 * Most helpers add WeatherManager's static offset to an instant before formatting or comparing.
 * The hour helpers count whole hours since the epoch. formatHourDisplay combines these to label a
 * forecast hour as the current hour, midnight of tomorrow, another midnight or an ordinary hour.
 */
package ro.dralato.weather.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import ro.dralato.weather.managers.WeatherManager;

public class DateUtils {

    public static final String DATE_TIME_LONG_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZ";
    public static final String DATE_TIME_FORMAT = "yyyy-MMM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final int FORMAT_FLAGS_HH_MM = 1;
    public static final int FORMAT_FLAGS_EEEE = 2;
    public static int FORMAT_FLAGS_D_MMMM = 24;

    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    public static final long ONE_HOUR = 60 * 60 * 1000;
    public static final long ONE_MINUTE = 60 * 1000;

    private static final Calendar sCalendar = Calendar.getInstance();

    /**
     * Formats the date, shifted by the weather time zone offset, using the given
     * android.text.format.DateUtils flags.
     * @param date the date to parse
     * @param flags the format to use
     * @return the formatted date
     */
    public static String parseDateToString( Date date, int flags ) {
        Formatter formatter = new Formatter( new StringBuilder() );
        long timeZoneWeatherLocal = WeatherManager.getTimeZoneOffset();
        long dateInTimeMilis = date.getTime();
        Context context = WeatherManager.instance().getApplicationContext();
        long finalTimeInMilis = dateInTimeMilis + timeZoneWeatherLocal;
        // Adding the offset and then formatting in UTC shows the wall clock of the forecast zone.
        // For example, 12:00 UTC with an offset of 7,200,000 ms prints as 14:00.
        return android.text.format.DateUtils.formatDateRange(context, formatter, finalTimeInMilis, finalTimeInMilis, flags, TimeZone.getTimeZone("UTC").getID() ).toString();
    }

    private DateUtils() {}

    public static double periodOfTimeInHours( Date upcomingDate, Date previousDate ) {
        return getTimeInHours( upcomingDate ) - getTimeInHours( previousDate );
    }

    public static double getTimeInHours( final Date date ) {
        // The long division happens before widening to double, so the result is a whole number: 90
        // minutes after the epoch gives 1.0.
        return date.getTime() / ONE_HOUR;
    }

    public static WeatherHours formatHourDisplay( Date currentHour, Date predictedHour ) {
        double hoursTimePeriod = periodOfTimeInHours( currentHour, predictedHour );
        // Checks run in order, so a current hour that is also midnight is still labelled
        // CurrentHour. Zero means both dates fall in the same whole epoch hour.
        if ( hoursTimePeriod == 0d ) return WeatherHours.CurrentHour;
        if ( isTomorrow(predictedHour) && getHours( predictedHour ) == 0 ) return WeatherHours.TomorrowHour;
        if ( getHours( predictedHour ) == 0 ) return WeatherHours.NewDayHour;
        return WeatherHours.DefaultHour;
    }

    private static int getHours( Date date ) {
        final long defaultTimeZoneOffset = sCalendar.getTimeZone().getOffset( date.getTime() );
        final long weatherTimeZoneOffset = WeatherManager.getTimeZoneOffset();
        // Shifting by the weather offset minus the device's own offset at that instant makes the
        // device-zone calendar read the forecast zone's hour. For example, with the device at UTC
        // and an offset of +3h, 21:00 UTC reads as hour 0.
        sCalendar.setTimeInMillis( date.getTime() + (weatherTimeZoneOffset - defaultTimeZoneOffset) );
        return sCalendar.get( Calendar.HOUR_OF_DAY );
    }

    public static enum WeatherHours {
        CurrentHour,
        TomorrowHour,
        NewDayHour,
        DefaultHour
    }

    private static boolean isTomorrow( Date date ) {
        // isToday uses the device zone, so the shifted instant minus one day must land in today
        // for the date to count as tomorrow.
        return android.text.format.DateUtils.isToday( date.getTime() + WeatherManager.getTimeZoneOffset() - ONE_DAY );
    }

    public static boolean isYesterday( Date date ) {
        return android.text.format.DateUtils.isToday( date.getTime() + WeatherManager.getTimeZoneOffset() + ONE_DAY );
    }

    public static Date formatDateToUTCTimeZone( Date givenDate) {
        if(givenDate == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtils.DATE_TIME_FORMAT, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String utcText = formatter.format(givenDate);
        try {
            // Formatting and parsing with the same UTC formatter returns the same instant with its
            // milliseconds dropped; a parse failure gives null.
            return formatter.parse(utcText);
        } catch (ParseException e) {
            return null;
        }
    }
}
