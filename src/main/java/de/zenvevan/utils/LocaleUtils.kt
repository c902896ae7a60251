package de.zenvevan.utils

import android.content.Context
import android.content.res.Configuration
import de.zenvevan.managers.PreferencesManager
import java.util.Locale

object LocaleUtils {

    /**
     * Gives back a context in the language the user picked in the app; without one, the context
     * as it is (the device's language).
     */
    fun updateContextLocaleIfNecessary(context: Context): Context {
        // With no language picked, the context is returned unchanged.
        val languageIdentifier = PreferencesManager.instance().preferenceCustomLanguageIdentifier ?: return context
        return setupCustomLocale(context, languageIdentifier)
    }

    /**
     * Makes the language the default locale and gives back the context in it.
     */
    fun setupCustomLocale(context: Context, languageIdentifier: String): Context {
        val locale = Locale(languageIdentifier)
        // This changes the default locale for the whole process, including formatting outside this
        // context.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The passed context keeps its resources; only the returned one uses the locale.
        return context.createConfigurationContext(configuration)
    }

    /**
     * The flag of the locale's country.
     */
    fun localeToEmoji(locale: Locale): String = countryToEmoji(locale.country)

    /**
     * The flag of a two-letter country code (regional indicator symbols); empty for another code.
     */
    fun countryToEmoji(countryCode: String): String {
        val code = countryCode.uppercase(Locale.ROOT)
        // Example: "" or the numeric region "419" gives "".
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        // Each letter maps to its regional indicator. Example: "DE" gives 0x1F1E6+3 and 0x1F1E6+4.
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
