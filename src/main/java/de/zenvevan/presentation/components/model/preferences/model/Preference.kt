package de.zenvevan.presentation.components.model.preferences.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A row of the preferences: icon (resource, else url) tinted with color, title and details.
 */
abstract class Preference(
    @ColorRes val color: Int,
    @DrawableRes val icon: Int?,
    val iconUrl: String?,
    val title: CharSequence?,
    val details: CharSequence?
)

/**
 * A row that does something when tapped.
 */
class PreferenceItem(
    @ColorRes color: Int,
    @DrawableRes icon: Int?,
    title: CharSequence?,
    details: CharSequence?,
    val onSelected: () -> Unit
) : Preference(color, icon, null, title, details)

/**
 * A row with a switch: on = not disabled; a change is passed to onDisabledStateChanged.
 */
class PreferenceCheckBoxItem(
    @ColorRes color: Int,
    @DrawableRes icon: Int?,
    title: CharSequence?,
    details: CharSequence?,
    var disabled: Boolean,
    private val onDisabledStateChanged: (Boolean) -> Unit
) : Preference(color, icon, null, title, details) {
    /**
     * Only forwards the new state to the callback; it does not set disabled, so the caller keeps
     * that field in step.
     */
    fun disabledStateChanged(disabled: Boolean) = onDisabledStateChanged(disabled)
}
