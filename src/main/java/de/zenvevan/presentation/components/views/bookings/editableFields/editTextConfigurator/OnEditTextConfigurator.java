/*
 * One-method hook that applies input settings to a given EditText.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator;

import android.widget.EditText;

public interface OnEditTextConfigurator {
    void setup(EditText editText);
}
