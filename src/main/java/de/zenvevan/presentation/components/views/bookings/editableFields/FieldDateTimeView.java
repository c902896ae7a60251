/*
 * Editable booking field for a date and a time, shown as two click-only edit texts that open
 * platform picker dialogs. An OnDateTimeConfigurator decides which parts are shown, sets the hints
 * and initial values, and builds the typed value from the edit texts, so the view cannot work
 * until one is supplied. update fills label, enabled state, errors, value and option chips from a
 * Field; picking a date notifies the FieldValueUpdatedListener, and closing either dialog
 * re-evaluates whether the field's server errors still apply. Selecting an option chip overwrites
 * the typed value with the option's date.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import de.zenvevan.R;
import de.zenvevan.data.booking.Field;
import de.zenvevan.extensions.TextViewExtKt;
import de.zenvevan.extensions.ViewExtKt;
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.OnDateTimeConfigurator;
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsContainerView;
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsGroupView;
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItem;
import de.zenvevan.utils.UtilsDate;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class FieldDateTimeView extends LinearLayout implements FieldViewCreator.FieldView, DialogInterface.OnDismissListener, FieldOptionsGroupView.OnFieldOptionSelectedListener {

    /**
     * Step in minutes that picked times and default hints are rounded to.
     */
    public static final int MINUTES_INTERVAL = 5;

    private FieldOptionsContainerView mOptionsContainerLayout;
    private EditText mDateEditText;
    private EditText mTimeEditText;
    private TextView mLabelTextView;
    private TextView mErrorTextView;

    private Field mField;
    /**
     * Both formatters use Joda's locale-dependent short styles, and the same formatter writes and
     * parses each edit text so the text can round-trip.
     */
    private DateTimeFormatter dateFormat = DateTimeFormat.shortDate();
    private DateTimeFormatter timeFormat = DateTimeFormat.shortTime();
    /**
     * String.valueOf on a null field value yields this text, so it is treated as no value.
     */
    private static final String NULL_STRING = "null";
    private OnDateTimeConfigurator mOnDateTimeConfigurator;
    private FieldValueUpdatedListener mListener;


    public FieldDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FieldDateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FieldDateTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Only this constructor sets the configurator and listener; update must run after both are set
     * because it calls the configurator.
     */
    public FieldDateTimeView(Context context, Field mField, FieldValueUpdatedListener listener, OnDateTimeConfigurator onDateTimeConfigurator) {
        super(context);
        init();
        this.mField = mField;
        mOnDateTimeConfigurator = onDateTimeConfigurator;
        this.mListener = listener;
        update(mField);
    }

    private void init() {
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.field_date_time_view, this, true);
        mLabelTextView = findViewById(R.id.dateTextView);
        mDateEditText = findViewById(R.id.dateEditText);
        mTimeEditText = findViewById(R.id.timeEditText);
        mErrorTextView = findViewById(R.id.dateTimeErrorTextView);
        mOptionsContainerLayout = findViewById(R.id.optionsContainerLayout);
        mTimeEditText.setOnClickListener((View v) -> {
            displayTimePickerDialog();
        });
        mDateEditText.setOnClickListener((View v) -> {
            displayDatePickerDialog();
        });
        // Both inputs stay hidden until the configurator calls setHintDate or setHintTime.
        mTimeEditText.setVisibility(GONE);
        mDateEditText.setVisibility(GONE);
        mErrorTextView.setVisibility(GONE);
    }

    private void displayDatePickerDialog() {
        DateTime dateTime = getEditTextDateTimeOrNowDateTime(mDateEditText, dateFormat);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            // DatePicker months are zero-based while Joda's are one-based, so a picked June
            // arrives as 5 and becomes 6; the time of day stays the current one.
            DateTime newDate =  new DateTime().withDate(year, monthOfYear + 1, dayOfMonth);
            setDate(newDate);
            // Only a date change notifies the listener; the time callback below does not.
            notifyDateUpdates();
            // A manual pick replaces any chosen option, so the chip selection is cleared.
            mOptionsContainerLayout.clearSelections();
        }, dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
        datePickerDialog.setOnDismissListener(this);
        // A start date cannot be picked earlier than the current moment.
        if ("starts_at".equals(mField.getSemanticType())) {
            datePickerDialog.getDatePicker().setMinDate(DateTime.now().getMillis());
        }
        datePickerDialog.show();
    }

    private void displayTimePickerDialog() {
        final DateTime dateTime = getEditTextDateTimeOrNowDateTime(mTimeEditText, timeFormat);
        final TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                DateTime time =  DateTime.now().withTime(hourOfDay,minute,0,0);
                // The picked time is snapped to the five-minute interval before it is shown.
                time = UtilsDate.INSTANCE.roundDateToMinutesInterval(time, MINUTES_INTERVAL);
                setTime(time);
                mOptionsContainerLayout.clearSelections();
            }
        }, dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), DateFormat.is24HourFormat(getContext()));
        timePickerDialog.setOnDismissListener(this);
        timePickerDialog.show();
    }

    private void notifyDateUpdates() {
        if (mListener != null) {
            mListener.onUpdatedFieldValue(mField, this);
        }
    }

    /**
     * Seeds a picker with the typed value, or with the current moment rounded to the interval when
     * the field is empty.
     */
    private DateTime getEditTextDateTimeOrNowDateTime(EditText widget, DateTimeFormatter format) {
        DateTime widgetDateTime = getDateTimeFrom(widget.getText().toString(), format);
        if (widgetDateTime == null) {
            widgetDateTime =  UtilsDate.INSTANCE.roundDateToMinutesInterval(DateTime.now(), MINUTES_INTERVAL);
        }
        return widgetDateTime;
    }

    private DateTime getDateTimeFrom(String date, DateTimeFormatter format) {
        // Empty text gives null; non-empty text that the formatter cannot read makes parseDateTime
        // throw.
        return date.length() > 0 ? format.parseDateTime(date) : null;
    }

    public EditText getDateEditText() {
        return mDateEditText;
    }

    public EditText getTimeEditText() {
        return mTimeEditText;
    }

    /**
     * Setting a hint is what makes the matching input visible.
     */
    public void setHintDate(DateTime date) {
        mDateEditText.setVisibility(VISIBLE);
        String hint = date.toString(dateFormat);
        mDateEditText.setHint(hint);
    }

    public void setHintTime(DateTime date) {
        mTimeEditText.setVisibility(VISIBLE);
        String hint = date.toString(timeFormat);
        mTimeEditText.setHint(hint);
    }

    public void setDate(DateTime date) {
        String stringDate = date.toString(dateFormat);
        mDateEditText.setText(stringDate);
    }

    public void setTime(DateTime time) {
        String stringTime = time.toString(timeFormat);
        mTimeEditText.setText(stringTime);
    }

    public DateTime getTypedDate() {
        return getDateTimeFrom(mDateEditText.getText().toString(), dateFormat);
    }

    public DateTime getTypedTime() {
        return getDateTimeFrom(mTimeEditText.getText().toString(), timeFormat);
    }

    private void setErrors(ArrayList<String> errors) {
        if (errors != null && !errors.isEmpty()) {
            mErrorTextView.setVisibility(VISIBLE);
            mErrorTextView.setText(TextUtils.join(",", errors));
        } else {
            mErrorTextView.setVisibility(GONE);
        }
    }

    /**
     * Server errors stay visible only while nothing is typed or the typed value still equals the
     * field's stored value; once the user changes it, errors are hidden.
     */
    private void resetErrorsIfDateTimeIsValid() {
        if (mOnDateTimeConfigurator.isTypedValueEmpty(this) || mOnDateTimeConfigurator.createTypedDate(this).equals(mField.getValue())) {
            setErrors(mField.getErrors());
        } else {
            setErrors(null);
        }
    }

    @Override
    public void update(Field field) {
        mField = field;
        mLabelTextView.setText(field.getLabel());
        ViewExtKt.updateEnabledStatus(mDateEditText, field.getDisabled());
        ViewExtKt.updateEnabledStatus(mTimeEditText, field.getDisabled());
        TextViewExtKt.updateEnabledColor(mLabelTextView, field.getDisabled());
        DateTime hintDate = UtilsDate.INSTANCE.roundDateToMinutesInterval(DateTime.now(), MINUTES_INTERVAL);
        mOnDateTimeConfigurator.setupHintDate(hintDate, this);
        setErrors(field.getErrors());
        // A null value turns into "null" here and is skipped together with the empty string.
        String fieldValue = String.valueOf(field.getValue());
        if (!fieldValue.equals(NULL_STRING) && !fieldValue.isEmpty()) {
            DateTime dateTime = UtilsDate.INSTANCE.stringToDateTime(fieldValue);
            mOnDateTimeConfigurator.setupDateValue(dateTime, this);
        }
        mOptionsContainerLayout.update(field, this);
    }


    @Override
    public String getTypedValue() {
        return mOnDateTimeConfigurator.createTypedDate(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        resetErrorsIfDateTimeIsValid();
    }

    @Override
    public void onSelectedFieldOption(OptionItem optionItem) {
        // Without a selected option, the field's own stored value is restored instead.
        String stringDate = optionItem == null ? String.valueOf(mField.getValue()) : optionItem.getOption();
        if (NULL_STRING.equals(stringDate) || stringDate.isEmpty()) {
            return;
        }
        DateTime selectedDateTime = UtilsDate.INSTANCE.stringToDateTime(stringDate);
        mOnDateTimeConfigurator.setupDateValue(selectedDateTime, this);
    }

    @Override
    public FieldValueUpdatedListener getOnValueUpdatedListener() {
        return mListener;
    }

    @Override
    public void updateOnlyOptions(Field field) {
        mOptionsContainerLayout.update(field, this);
    }

    @Override
    public ArrayList<String> getMultipleTypedValues() {
        // This field has one value, so the multi-value list is always empty.
        return new ArrayList<String>();
    }

    @Override
    public Field getField() {
        return mField;
    }

    @Override
    public boolean hasErrorsDisplayed() {
        // Error state is read from the error view's visibility, which setErrors keeps in step with
        // the error list.
        return mErrorTextView.getVisibility() == View.VISIBLE;
    }

    @Override
    public View getView() {
        return this;
    }

}
