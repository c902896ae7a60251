package de.zenvevan.utils

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.managers.DBHotels
import org.joda.time.DateTimeZone
import ro.dralato.weather.managers.WeatherManager
import timber.log.Timber
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * This manager will take care about the displayed timezone in the application.
 * By default it's the devices timezone. When a hotel is checked in while using this manager we set the timezone of that hotel.
 */
object TimeZoneManager {

    /**
     * Set only through setCustomTimeZone, which also updates the Joda default zone and the weather
     * offset so all three stay in step.
     */
    var displayTimeZone: DateTimeZone = DateTimeZone.getDefault() ; private set
    /**
     * Stored in milliseconds, converted from the seconds value passed to setCustomTimeZone.
     */
    var displayedTimeZoneOffset: Long = 0 ; private set

    /**
     * Runs on first access of the object, so the display zone already matches a checked hotel
     * before anything reads it.
     */
    init {
        updateTimeZoneAccordingToCheckedHotelIfPossible()
    }

    fun updateTimeZoneAccordingToCheckedHotelIfPossible() {
        DBHotels().getCheckedHotel()?.let { setupDisplayTimeZoneForHotel(it) }
    }

    fun updateDisplayTimeZoneFromHotel(hotel: Hotel?) {
        if (hotel == null) {
            resetToDefaultSystemTimezone()
        }
        else {
            setupDisplayTimeZoneForHotel(hotel)
        }
    }

    private fun setupDisplayTimeZoneForHotel(checkedHotel: Hotel) {
        // A hotel without a timezone leaves the current display zone unchanged instead of
        // resetting it.
        val timeZone = checkedHotel.timezone ?: return
        val timeZoneOffset = checkedHotel.timezoneUtcOffset

        setCustomTimeZone(timeZone, timeZoneOffset)
        Timber.e("Hotel timeZone => ${checkedHotel.timezone}")
    }

    private fun resetToDefaultSystemTimezone(){
        val tz = TimeZone.getDefault()
        // rawOffset is in milliseconds, setCustomTimeZone expects seconds
        setCustomTimeZone(tz.id, TimeUnit.MILLISECONDS.toSeconds(tz.rawOffset.toLong()))
        Timber.e("System timeZone => ${tz.id}")
    }

    private fun setCustomTimeZone(timeZoneId: String, timeZoneOffset: Long) {
        // An id that Joda does not recognise throws here, before any state has changed.
        displayTimeZone = DateTimeZone.forID(timeZoneId)
        displayedTimeZoneOffset = TimeUnit.SECONDS.toMillis(timeZoneOffset)

        // Changes the process-wide Joda default, so every DateTime created without an explicit
        // zone uses the hotel zone.
        DateTimeZone.setDefault(displayTimeZone)
        WeatherManager.setTimeZoneOffset(displayedTimeZoneOffset)
    }
}
