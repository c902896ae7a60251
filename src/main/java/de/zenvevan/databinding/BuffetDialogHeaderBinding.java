package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * The type Buffet dialog header binding.
 */
public final class BuffetDialogHeaderBinding implements ViewBinding {
  /**
   * Root must be a ConstraintLayout; BuffetAllergensLayoutBinding also binds this type against an
   * included header view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  private BuffetDialogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull CustomFontTextView screenNameTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.screenNameTextView = screenNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate buffet dialog header binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the buffet dialog header binding
   */
  @NonNull
  public static BuffetDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate buffet dialog header binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the buffet dialog header binding
   */
  @NonNull
  public static BuffetDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned and bound; attaching later needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.buffet_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind buffet dialog header binding.
   *
   * @param rootView the root view
   * @return the buffet dialog header binding
   */
  @NonNull
  public static BuffetDialogHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Close button is checked before the title; id holds the current lookup so the error names the
    // first missing view.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.screenNameTextView;
      CustomFontTextView screenNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenNameTextView == null) {
        break missingId;
      }

      return new BuffetDialogHeaderBinding((ConstraintLayout) rootView, closeButton, screenNameTextView);
    }
    // Only reached after a break; the exception names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
