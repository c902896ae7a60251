/*
 * Builds the preference rows anew on every resume, so changes made elsewhere, such as the language
 * or the login state, show when the user returns. Each row is either a PreferenceItem, whose
 * onSelected runs on tap, or a PreferenceCheckBoxItem, whose callback receives the new switch
 * state. PreferencesAdapter maps the two kinds to two view types, so a recycled row is always
 * handed back to a row of the same kind.
 */
package de.zenvevan.presentation.preferences

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.extensions.models.hasLoginProviders
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.LanguageSwitchActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.presentation.components.model.preferences.model.PreferenceCheckBoxItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceItem
import de.zenvevan.presentation.components.model.preferences.view.PreferenceCheckBoxView
import de.zenvevan.presentation.components.model.preferences.view.PreferenceItemView
import java.util.Locale

/**
 * The PREFERENCES tab: the account (when the user has login providers), the language and the
 * analytics switch.
 */
class PreferencesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.screen_preferences, container, false).root

    override fun onResume() {
        super.onResume()
        // requireView works here because onResume runs after onCreateView has returned the view.
        val listView = requireView().findViewById<ListView>(R.id.preferences_list_view)
        val adapter = PreferencesAdapter(createPreferences())
        listView.adapter = adapter
        // Only PreferenceItem rows react to a tap here; any other row is skipped by the safe cast.
        listView.setOnItemClickListener { _, _, position, _ ->
            (adapter.getItem(position) as? PreferenceItem)?.onSelected?.invoke()
        }
    }

    private fun createPreferences(): List<Preference> {
        val preferences = ArrayList<Preference>()
        val user = UserManager.user
        // The account row appears only for a user with login providers.
        if (user != null && user.hasLoginProviders()) {
            // With a logged-in provider the details show the account's formatted name, which is
            // null when the user has no account; otherwise they show the not-logged text.
            val details = if (user.loginProviders.firstLoggedProvider() != null) user.account?.formattedName()
            else getString(R.string.prefs_account_not_logged)
            preferences.add(PreferenceItem(R.color.app_primary_color, R.drawable.ic_prefs_account, getString(R.string.account), details) {
                // Tapping the row starts the login flow in the preferences context, from the
                // activity.
                AccountLoginValidator(ContextualLoginBehaviourForPreferences()).initiateUserLogin(requireActivity())
            })
        }
        // The stored language code is shown by its name in the device's current locale; for
        // example "de" shows as German on an English device.
        val languageName = Locale(PreferencesManager.instance().userLanguage).displayLanguage
        preferences.add(PreferenceItem(R.color.app_primary_color, R.drawable.ic_prefs_language, getString(R.string.change_language), languageName) {
            startActivity(Intent(requireContext(), LanguageSwitchActivity::class.java))
        })
        // The switch starts from the stored disabled flag. Each toggle stores the new value and
        // also marks the tracking choice as confirmed.
        preferences.add(PreferenceCheckBoxItem(R.color.app_primary_color, R.drawable.ic_prefs_analytics, getString(R.string.prefs_analytics),
            getString(R.string.prefs_analytics_details), PreferencesManager.instance().isGATrackingDisabled) { disabled ->
            PreferencesManager.instance().isGATrackingDisabled = disabled
            PreferencesManager.instance().isGATrackingConfirmed = true
        })
        return preferences
    }

    /**
     * Rows of two kinds: plain (PreferenceItemView) and with a switch (PreferenceCheckBoxView).
     */
    private inner class PreferencesAdapter(private val preferences: List<Preference>) : BaseAdapter() {
        override fun getCount(): Int = preferences.size

        override fun getItem(position: Int): Preference = preferences[position]

        /**
         * Rows have no ids of their own, so the position serves as the id.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Must match the two values, 0 and 1, that getItemViewType returns, so the ListView
         * recycles views only within the same kind.
         */
        override fun getViewTypeCount(): Int = 2

        override fun getItemViewType(position: Int): Int = if (preferences[position] is PreferenceCheckBoxItem) 1 else 0

        /**
         * PreferenceCheckBoxItem is tested first, so it wins even if it also counts as a
         * PreferenceItem; a new view helper is made for each row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            when (val preference = preferences[position]) {
                is PreferenceCheckBoxItem -> PreferenceCheckBoxView().getPreferenceView(preference, layoutInflater, convertView, parent)
                is PreferenceItem -> PreferenceItemView().getPreferenceView(preference, layoutInflater, convertView, parent)
                else -> throw IllegalArgumentException("Unknown preference $preference")
            }
    }
}
