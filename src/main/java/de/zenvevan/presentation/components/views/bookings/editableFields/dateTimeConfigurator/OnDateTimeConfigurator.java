/*
 * Strategy contract that a date/time field delegates to, so one view can act as a date-only or a
 * date-and-time input; createTypedDate gives a string, or null when input is missing.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator;

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView;

import org.joda.time.DateTime;

public interface OnDateTimeConfigurator {

    void setupHintDate(DateTime date, FieldDateTimeView view);
    void setupDateValue(DateTime date, FieldDateTimeView view);
    boolean isTypedValueEmpty(FieldDateTimeView view);
    String createTypedDate(FieldDateTimeView view);
}
