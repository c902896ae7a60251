/*
 * Date-plus-time strategy for a date/time field: hints and values are pushed to both the date and
 * time parts, and a typed result needs both halves filled in.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator;

import android.text.Editable;
import android.text.TextUtils;

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView;

import org.joda.time.DateTime;

public class DateTimeConfigurator implements OnDateTimeConfigurator {

    @Override
    public void setupHintDate(DateTime date, FieldDateTimeView view) {
        view.setHintDate(date);
        view.setHintTime(date);
    }

    @Override
    public void setupDateValue(DateTime date, FieldDateTimeView view) {
        view.setDate(date);
        view.setTime(date);
    }

    @Override
    public boolean isTypedValueEmpty(FieldDateTimeView view) {
        Editable dateText = view.getDateEditText().getText();
        Editable timeText = view.getTimeEditText().getText();
        // If either half is empty, the whole value counts as empty.
        return TextUtils.isEmpty(dateText) || TextUtils.isEmpty(timeText);
    }

    @Override
    public String createTypedDate(FieldDateTimeView view) {
        DateTime date = view.getTypedDate();
        DateTime time = view.getTypedTime();
        if (date == null || time == null) {
            return null;
        }

        // Starts from the current instant in the default zone, then overwrites the date with the
        // typed date and the hour and minute with the typed time, zeroing seconds and
        // milliseconds; toString then yields an ISO 8601 timestamp with a zone offset.
        DateTime fullDate = new DateTime().withDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth())
                .withTime(time.getHourOfDay(), time.getMinuteOfHour(), 0, 0);

        return fullDate.toString();
    }
}
