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
        val languageIdentifier = PreferencesManager.instance().preferenceCustomLanguageIdentifier ?: return context
        val locale = Locale(languageIdentifier)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
