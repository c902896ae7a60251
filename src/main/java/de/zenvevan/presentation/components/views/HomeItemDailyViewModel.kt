/*
 * Mutable data holder read by HomeItemDailyView: the wrapped object and start date are fixed at
 * construction, while the display fields start empty or false and type stays STARRED until set.
 */
package de.zenvevan.presentation.components.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.zenvevan.R

import org.joda.time.DateTime

class HomeItemDailyViewModel(val viewModelObject: Any, val startDate: DateTime) {
    var title: String = ""
    var placeName: String = ""
    var hasConventionCode: Boolean = false
    var startDateFormatted = ""
    var type: Type = Type.STARRED

    enum class Type(@ColorRes val colorResId: Int, @DrawableRes val iconResId: Int, @StringRes val textResId: Int) {
        BOOKED(R.color.app_accent_color, R.drawable.ic_book, R.string.booked),
        STARRED(R.color.app_accent_color, R.drawable.ic_favorite, R.string.starred)
    }
}
