/*
 * Sets an EditText up for plain text entry on a single line, so the Enter key cannot insert a
 * newline.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator;

import android.text.InputType;
import android.widget.EditText;

public class EditTextConfiguratorString implements OnEditTextConfigurator {

    @Override
    public void setup(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setSingleLine(true);
    }
}
