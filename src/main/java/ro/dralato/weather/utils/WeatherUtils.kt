package ro.dralato.weather.utils

import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** Language code of the context's locale; the device default when there is no context. */
fun currentLanguageOfApplicationContext(context: Context?): String =
    context?.let { ConfigurationCompat.getLocales(it.resources.configuration).get(0)?.language }
        ?: Locale.getDefault().language

/** A context whose resources use the given language; the same context for a null or blank key. */
fun setupCustomLocale(context: Context, languageKey: String?): Context {
    // No override for null or blank: the same context comes back and no configuration context is
    // created.
    if (languageKey.isNullOrBlank()) return context
    // The configuration is copied so setLocale does not change the one the context's resources
    // hold.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(Locale(languageKey))
    return context.createConfigurationContext(configuration)
}
