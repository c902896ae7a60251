package de.zenvevan.presentation.components.views.bookings.editableFields;

import android.view.View;

import java.util.ArrayList;

/**
 * The Java half of FieldViewCreator.FieldView: its getters are overridden as functions
 * (getView(), getTypedValue()) by the field views and read as properties (view, typedValue,
 * multipleTypedValues) by their callers.
 */
public interface FieldViewBase {
    View getView();

    String getTypedValue();

    /**
     * The values of a field with several at once (checkbox lists); the others have none.
     */
    default ArrayList<String> getMultipleTypedValues() {
        // A new empty list on each call; fields with a single value keep this default.
        return new ArrayList<>();
    }
}
