/*
 * Binds the account field layout, a LinearLayout root with a label text view and a value text
 * view, to typed fields. Both inflate overloads end in bind. bind looks up each child by id and
 * throws with the id's resource name if one is absent, so a binding that gets built always holds
 * non-null views.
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

public final class AccountFieldViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView accountLabelTextView;

  @NonNull
  public final CustomFontTextView accountValueTextView;

  private AccountFieldViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView accountLabelTextView,
      @NonNull CustomFontTextView accountValueTextView) {
    this.rootView = rootView;
    this.accountLabelTextView = accountLabelTextView;
    this.accountValueTextView = accountValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFieldViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.account_label_text_view;
      CustomFontTextView accountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelTextView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.account_value_text_view;
      CustomFontTextView accountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountValueTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws a
      // ClassCastException.
      return new AccountFieldViewBinding((LinearLayout) rootView, accountLabelTextView,
          accountValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
