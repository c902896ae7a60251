package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.utils.UtilsDate
import org.joda.time.format.DateTimeFormat

/**
 * A formatter for generating groupings of [OptionItem]s, based on the field.
 */
object FieldOptionItemsGroupFormatter {

    /**
     * Creates an options group for the alternatives of the field.
     * Returns the options group, or `null` if the field does't have alternative options.
     */
    fun createOptionsGroupOfAlternatives(context: Context, field: Field): OptionItemsGroup? {
        val alternatives = field.alternatives
        val alternativesTitle = context.getString(R.string.start_time)

        // The group title doubles as its id, so both groups stay distinct only while their two
        // string resources differ.
        return createOptionsGroup(alternatives, alternativesTitle) { alternative ->
            createOptionItemFormatted(field.type, alternative.value)
                .apply {
                    // If selected, apply the highlighted effect
                    highlighted = alternative.selected
                    // In order to enable/disabled the options: Apply the state
                    state = OptionItemState.convertFieldAlternativeState(alternative.state)
                }
        }
    }

    /**
     * Creates an options group for the suggestions of the field.
     * Returns the options group, or `null` if the field does't have suggestions.
     */
    fun createOptionsGroupOfSuggestions(context: Context, field: Field): OptionItemsGroup? {
        val suggestions = field.suggestions
        val suggestionsTitle = context.getString(R.string.alternative_times)

        return createOptionsGroup(suggestions, suggestionsTitle) { suggestion ->
            createOptionItemFormatted(field.type, suggestion)
        }
    }

    /**
     * Creates an [OptionItemsGroup].
     * Returns the options group, or `null` if there are no options.
     */
    private fun <T> createOptionsGroup(options: ArrayList<T>?, title: String, formatBlock: (T) -> OptionItem): OptionItemsGroup? {
        // Null and empty lists both give no group, so callers never get an empty group to show.
        return if (!options.isNullOrEmpty()) {
            val optionItemsList = ArrayList<OptionItem>()
            // Items keep the order of the source list.
            options.forEach { optionItemsList.add(formatBlock(it)) }
            OptionItemsGroup(id = title, items = optionItemsList)
        } else {
            null
        }
    }

    /**
     * Creates an [OptionItem] that is formatted according to the field value type.
     */
    fun createOptionItemFormatted(fieldValueType: String, option: String): OptionItem {
        // Title and value both start as the raw option; only the title and details are reformatted
        // below, so the value sent back stays in its original string form.
        val optionItem = OptionItem(title = option, value = option)
        // Any type other than "datetime" or "date" keeps the raw option as its title.
        when (fieldValueType) {
            "datetime" -> {
                val dateTime = UtilsDate.stringToDateTime(option)
                // "EEE dd/MM" gives a weekday abbreviation plus day and month, with no year, so
                // options a year apart get the same title.
                val title = dateTime.toString(DateTimeFormat.forPattern("EEE dd/MM"))
                optionItem.title = title
                optionItem.details = UtilsDate.getTimeFormatted(dateTime)
            }

            "date"     -> {
                val dateTime = UtilsDate.stringToDateTime(option)
                val title = dateTime.toString(DateTimeFormat.forPattern("EEE dd/MM"))
                optionItem.title = title
            }
        }
        return optionItem
    }
}
