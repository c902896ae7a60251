/*
 * Binds one ActivitiesGroup to a day cell of a date picker list. It shows the group's formatted
 * start date, copies the group's selection flag into the view's selected state and typeface, and
 * passes the group to the caller's listener on tap.
 */
package de.zenvevan.presentation.components.adapters

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.activity.ActivitiesGroup
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.utils.UtilsDate

class DatePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(activitiesGroup: ActivitiesGroup, listener : (ActivitiesGroup) -> Unit) {
        with(itemView) {
            val dayTextView : CustomFontTextView = findViewById(R.id.date_picker_text_view)
            val text = UtilsDate.formatStartDate(activitiesGroup.getDate(), context)
            dayTextView.text = text
            dayTextView.isSelected = activitiesGroup.isSelected

            // Both branches set the typeface because holders are reused, so a cell that once
            // showed a selected group would otherwise stay bold.
            if (activitiesGroup.isSelected) {
                dayTextView.typeface = Typeface.create(dayTextView.typeface, Typeface.BOLD)
            }
            else {
                dayTextView.typeface = Typeface.create(dayTextView.typeface, Typeface.NORMAL)
            }

            setOnClickListener { listener(activitiesGroup) }
        }
    }
}
