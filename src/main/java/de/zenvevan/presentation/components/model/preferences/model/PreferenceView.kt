package de.zenvevan.presentation.components.model.preferences.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Builds (or refills a recycled) list row for a preference.
 */
interface PreferenceView<T : Preference> {
    /**
     * itemView is a recycled row to refill, or null when a new row has to be inflated under
     * parent.
     */
    fun getPreferenceView(preference: T, layoutInflater: LayoutInflater, itemView: View?, parent: ViewGroup?): View
}
