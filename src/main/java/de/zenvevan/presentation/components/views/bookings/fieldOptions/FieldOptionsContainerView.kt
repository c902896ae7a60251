/*
 * Stacks up to two option groups for a booking Field, suggestions first and alternatives second,
 * each built by FieldOptionItemsGroupFormatter and shown in its own FieldOptionsGroupView. update
 * rebuilds everything from scratch and passes the same listener to both groups. clearSelections
 * drops the current selection in every group. Each group tracks its own selection, so picking an
 * option in one group leaves the other group's selection in place.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.FieldOptionItemsGroupFormatter
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItemsGroup

class FieldOptionsContainerView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Holds the group views currently added, in display order, so clearSelections can reach them;
    // it is replaced on every update.
    private var optionsSubviews: ArrayList<FieldOptionsGroupView> = ArrayList()

    init {
        LayoutInflater.from(context).inflate(R.layout.field_options_container_view, this, true)
    }

    fun update(field: Field, listener: FieldOptionsGroupView.OnFieldOptionSelectedListener) {
        // This also removes the children added by the init inflation, so after the first update
        // only the group views remain.
        removeAllViews()
        optionsSubviews = ArrayList()

        addFieldOptionsGroupView(FieldOptionItemsGroupFormatter.createOptionsGroupOfSuggestions(context, field), listener)
        addFieldOptionsGroupView(FieldOptionItemsGroupFormatter.createOptionsGroupOfAlternatives(context, field), listener)
    }

    fun clearSelections() {
        for (fieldOptionsGroupView in optionsSubviews) {
            fieldOptionsGroupView.resetPreviousSelectedStateOfSuggestionItemView()
        }
    }

    private fun addFieldOptionsGroupView(optionsGroup: OptionItemsGroup?, listener: FieldOptionsGroupView.OnFieldOptionSelectedListener) {
        // A null group from the formatter adds nothing, so a field can end up with zero, one or
        // two groups.
        optionsGroup?.let {
            val optionsView = FieldOptionsGroupView(context)
            // The group is attached and recorded before its update runs, so the cards, and any
            // selection a highlighted card triggers, are created inside a group that is already in
            // the hierarchy.
            addView(optionsView)
            optionsSubviews.add(optionsView)
            optionsView.update(optionsGroup, listener)
        }
    }
}
