/*
 * Sets an EditText up for numeric entry: TYPE_CLASS_NUMBER brings up a number keyboard, and
 * single-line mode stops newlines.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator;

import android.text.InputType;
import android.widget.EditText;

public class EditTextConfiguratorInteger implements OnEditTextConfigurator {

    @Override
    public void setup(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine(true);
    }
}
