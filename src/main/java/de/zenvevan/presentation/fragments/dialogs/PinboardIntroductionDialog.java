/*
 * Builds a plain alert dialog with a title, a message and an OK button that only closes it. The
 * displayed flag is stored while the dialog is being created, before the user sees or confirms it,
 * so closing it in any way still counts as shown.
 */
package de.zenvevan.presentation.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import de.zenvevan.R;
import de.zenvevan.managers.PreferencesManager;

/**
 * The pinboard's introduction, shown on the first visit; showing it stores that it was shown.
 */
public class PinboardIntroductionDialog extends DialogFragment {

    /**
     * Empty constructor, needed for recreation by the fragment framework.
     */
    public PinboardIntroductionDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PreferencesManager.Companion.instance().setWasPinboardIntroductionDisplayed(true);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.pinboard_introduction_title)
                .setMessage(R.string.pinboard_introduction_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
