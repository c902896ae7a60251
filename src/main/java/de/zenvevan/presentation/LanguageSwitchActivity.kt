/*
 * Lists the checked hotel's enabled languages, each labelled with its display name and a flag
 * emoji, and marks the current language as checked. A pick is refused when offline. Otherwise the
 * identifier is saved, the application context is rebuilt for that locale, weather data is reset
 * and localised content is deleted; once the deletion finishes, main navigation restarts on the
 * preferences tab and this screen closes.
 */
package de.zenvevan.presentation

import android.net.Uri
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.ObjectsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.adapters.LanguagesSwitchAdapter
import de.zenvevan.presentation.components.model.LanguageItemList
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.LocaleUtils
import de.zenvevan.utils.Utils

import java.util.Locale

import ro.dralato.weather.managers.WeatherManager

class LanguageSwitchActivity : BaseActivity() {

    var languagesSwitchAdapter : LanguagesSwitchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_language_switch)
        val languageSwitchListView = findViewById<ListView>(R.id.languages_list_view)
        val headerView = layoutInflater.inflate(R.layout.main_list_header, languageSwitchListView, false)
        // The header cannot be selected but still occupies list position 0, so click positions
        // must subtract headerViewsCount before they reach the adapter.
        languageSwitchListView.addHeaderView(headerView, null, false)
        val textView = headerView.findViewById<TextView>(de.promptus.mssngr.krallerhof.R.id.header_title)
        textView.text = getString(R.string.change_language)

        val hotel = HotelManager.checkedHotel
        // No adapter is built without a checked hotel or without a locale list.
        languagesSwitchAdapter = hotel?.enabledLocales?.let { createLanguagesSwitchAdapter(it) }

        languageSwitchListView.adapter = languagesSwitchAdapter
        languageSwitchListView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val itemValue = parent.getItemAtPosition(position) as LanguageItemList

            // Example: with one header, tapping the first language gives position 1, which becomes
            // adapter index 0. The check mark moves only once the switch has started.
            if (couldChangeLanguage(itemValue)) languagesSwitchAdapter?.updateCheckedItemPosition(position - languageSwitchListView.headerViewsCount)
        }
    }

    private fun couldChangeLanguage(selectedLanguage: LanguageItemList) : Boolean {
        if (!Utils.isNetworkConnected()) {
            Utils.showOkAlertDialog(this, getString(R.string.error),
                getString(R.string.no_connectivity_error_message), null)
            return false
        }

        val selectedPrefferedLanguage = selectedLanguage.languageIdentifier

        val preferencesManager = PreferencesManager.instance()
        preferencesManager.preferenceCustomLanguageIdentifier = selectedPrefferedLanguage

        var applicationContext = ApplicationProvider.context()
        applicationContext = LocaleUtils.setupCustomLocale(applicationContext, selectedPrefferedLanguage)

        ApplicationProvider.setUpdatedLocaleContext(applicationContext)

        WeatherManager.instance().initWeatherManagerWithApplicationContext(applicationContext)
        WeatherManager.instance().resetWeatherData()
        // The restart runs in the deletion callback, so it happens only after the old localised
        // content is removed.
        ObjectsManager.deleteCurrentLocalisedContentAsync {
            val uri: Uri? = null
            val mainIntent = Utils.createIntentToStartMainNavigationOnTab(NavigationItemType.PREFERENCES, uri, null)

            startActivity(mainIntent)
            Utils.closeCachedActivity()
            finish()
        }

        return true
    }

    private fun createLanguagesSwitchAdapter(languagesIdentifiers: List<String>?) : LanguagesSwitchAdapter {
        val currentLanguageIdentifier = PreferencesManager.instance().userLanguage
        // Stays -1 when the current language is not among the identifiers; that value is passed to
        // the adapter unchanged.
        var pos = -1
        val languagesItems = arrayListOf<LanguageItemList>()

        // The !! throws on a null list; the only caller, in onCreate, passes a non-null list from
        // let.
        languagesIdentifiers!!.forEachIndexed { index, item ->
            val locale = Locale(item, item)
            val languageName = locale.displayLanguage

            var flag = LocaleUtils.localeToEmoji(locale)
            // Example: "en" is contained in Locale.UK.language ("en"), so its flag comes from the
            // UK country code instead of from the locale.
            if (Locale.UK.language.contains(item))
                flag = LocaleUtils.countryToEmoji(Locale.UK.country)

            val languageWithFlag = "$languageName $flag"

            val languageItemList = LanguageItemList(item, languageWithFlag)
            languagesItems.add(languageItemList)

            // A case-insensitive match sets the checked position; if identifiers repeat, the last
            // match wins.
            if (item.equals(currentLanguageIdentifier, ignoreCase = true)) {
                pos = index
            }
        }

        return LanguagesSwitchAdapter(this, languagesItems, pos)
    }
}
