package de.zenvevan.managers

import android.content.Context
import android.content.SharedPreferences
import de.zenvevan.utils.ApplicationProvider
import java.util.Locale

/**
 * The app's settings, kept in its SharedPreferences.
 */
class PreferencesManager private constructor(context: Context) {
    /**
     * MODE_PRIVATE: the file can be read only by this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Language of the content the server sends; it also separates the cached answers per language.
     */
    val userLanguage: String
        get() = Locale.getDefault().language

    /**
     * This is false until it is first set. apply() writes to disk in the background, but the
     * getter sees the new value at once.
     */
    var provideCustomDBMigration: Boolean
        get() = preferences.getBoolean(KEY_CUSTOM_DB_MIGRATION, false)
        set(value) = preferences.edit().putBoolean(KEY_CUSTOM_DB_MIGRATION, value).apply()

    /**
     * The token of the user the server answered (USER_SHOW); DBHelper rebuilds the user from it.
     */
    var userToken: String?
        get() = preferences.getString(KEY_USER_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_USER_TOKEN, value).apply()

    /** The user switched analytics off (preferences). */
    var isGATrackingDisabled: Boolean
        get() = preferences.getBoolean(KEY_GA_TRACKING_DISABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_GA_TRACKING_DISABLED, value).apply()

    /** The user answered the analytics question. */
    var isGATrackingConfirmed: Boolean
        get() = preferences.getBoolean(KEY_GA_TRACKING_CONFIRMED, false)
        set(value) = preferences.edit().putBoolean(KEY_GA_TRACKING_CONFIRMED, value).apply()

    /**
     * Activation code (utoken) and reservation number of the last door-key registration.
     */
    var utoken: String?
        get() = preferences.getString(KEY_DOOR_KEY_UTOKEN, null)
        set(value) = preferences.edit().putString(KEY_DOOR_KEY_UTOKEN, value).apply()

    /**
     * This is null until a door-key registration stores it. It is written separately from utoken,
     * so one can be set without the other.
     */
    var reservationNumber: String?
        get() = preferences.getString(KEY_DOOR_KEY_RESERVATION_NUMBER, null)
        set(value) = preferences.edit().putString(KEY_DOOR_KEY_RESERVATION_NUMBER, value).apply()

    /**
     * Language the user picked in the app (LanguageSwitchActivity); null: the device's language.
     */
    var preferenceCustomLanguageIdentifier: String?
        get() = preferences.getString(KEY_CUSTOM_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_CUSTOM_LANGUAGE, value).apply()

    /** The pinboard's introduction was shown (PinboardIntroductionDialog). */
    var wasPinboardIntroductionDisplayed: Boolean
        get() = preferences.getBoolean(KEY_PINBOARD_INTRODUCTION, false)
        set(value) = preferences.edit().putBoolean(KEY_PINBOARD_INTRODUCTION, value).apply()

    /**
     * The user switched on the reminders of the favourite activities.
     */
    var isScheduleFavoriteActivitiesEnabled: Boolean
        get() = preferences.getBoolean(KEY_SCHEDULE_FAVORITE_ACTIVITIES, false)
        set(value) = preferences.edit().putBoolean(KEY_SCHEDULE_FAVORITE_ACTIVITIES, value).apply()

    /**
     * The user's PC CADDIE login was accepted (activities register without asking again).
     */
    var isPCCaddieConfigured: Boolean
        get() = preferences.getBoolean(KEY_PC_CADDIE_CONFIGURED, false)
        set(value) = preferences.edit().putBoolean(KEY_PC_CADDIE_CONFIGURED, value).apply()

    /**
     * The key strings are the names on disk. Renaming one silently loses the value already stored
     * under the old name.
     */
    companion object {
        private const val KEY_PINBOARD_INTRODUCTION = "wasPinboardIntroductionDisplayed"
        private const val KEY_SCHEDULE_FAVORITE_ACTIVITIES = "isScheduleFavoriteActivitiesEnabled"
        private const val KEY_PC_CADDIE_CONFIGURED = "isPCCaddieConfigured"
        // This is the name of the preferences file itself. Changing it starts every setting from
        // its default.
        private const val PREFERENCES_NAME = "app_preferences"
        private const val KEY_CUSTOM_DB_MIGRATION = "provideCustomDBMigration"
        private const val KEY_USER_TOKEN = "userToken"
        private const val KEY_DOOR_KEY_UTOKEN = "doorKeyUtoken"
        private const val KEY_DOOR_KEY_RESERVATION_NUMBER = "doorKeyReservationNumber"
        private const val KEY_CUSTOM_LANGUAGE = "preferenceCustomLanguageIdentifier"
        private const val KEY_GA_TRACKING_DISABLED = "isGATrackingDisabled"
        private const val KEY_GA_TRACKING_CONFIRMED = "isGATrackingConfirmed"

        // Each call makes a new wrapper. They all read the same preferences file, because
        // getSharedPreferences returns one shared instance per name within the process.
        fun instance(): PreferencesManager = PreferencesManager(ApplicationProvider.context())
    }
}
