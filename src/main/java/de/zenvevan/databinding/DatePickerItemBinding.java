/*
 * Holds the LinearLayout root of date_picker_item and its date picker text view. inflate creates
 * the view and hands it to bind, which finds the text view by id and throws when it is absent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class DatePickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView datePickerTextView;

  private DatePickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView datePickerTextView) {
    this.rootView = rootView;
    this.datePickerTextView = datePickerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params;
    // it is added by hand below when asked.
    View root = inflater.inflate(R.layout.date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.date_picker_text_view;
      CustomFontTextView datePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTextView == null) {
        break missingId;
      }

      // The cast expects the root of date_picker_item to be a LinearLayout.
      return new DatePickerItemBinding((LinearLayout) rootView, datePickerTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
