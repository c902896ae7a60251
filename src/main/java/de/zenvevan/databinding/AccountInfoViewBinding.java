/*
 * Gives typed access to the account info layout, a LinearLayout holding an image view and a text
 * view. inflate builds the view tree and passes it to bind. bind resolves both children by id and
 * reports the first missing one by its resource name instead of returning a partly filled binding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class AccountInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountInfoImageView;

  @NonNull
  public final CustomFontTextView accountInfoTextView;

  private AccountInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountInfoImageView,
      @NonNull CustomFontTextView accountInfoTextView) {
    this.rootView = rootView;
    this.accountInfoImageView = accountInfoImageView;
    this.accountInfoTextView = accountInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does it afterwards, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.account_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks here with id still holding the missing view's id, which the code
    // after the block turns into a readable name.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.account_info_image_view;
      ImageView accountInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoImageView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.account_info_text_view;
      CustomFontTextView accountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when both children are present.
      return new AccountInfoViewBinding((LinearLayout) rootView, accountInfoImageView,
          accountInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
