/*
 * Date-only strategy for a date/time field: hints and values go only to the view's date part,
 * emptiness is judged by the date text alone, and the typed date becomes a plain calendar-date
 * string.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator;

import android.text.Editable;
import android.text.TextUtils;

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DateConfigurator implements OnDateTimeConfigurator{

    @Override
    public void setupHintDate(DateTime date, FieldDateTimeView view) {
        view.setHintDate(date);
    }

    @Override
    public void setupDateValue(DateTime date, FieldDateTimeView view) {
        view.setDate(date);
    }

    @Override
    public boolean isTypedValueEmpty(FieldDateTimeView view) {
        Editable dateText = view.getDateEditText().getText();
        return TextUtils.isEmpty(dateText);
    }

    @Override
    public String createTypedDate(FieldDateTimeView view) {
        DateTime date = view.getTypedDate();
        // Copies only year, month and day into a LocalDate, so any time of day or zone in the
        // typed DateTime is dropped, and toString gives the ISO form yyyy-MM-dd; null means no
        // date was typed.
        return date != null ?
                new LocalDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).toString()
                : null;
    }
}
