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

/**
 * The type Buffet allergy double image layout binding.
 */
public final class BuffetAllergyDoubleImageLayoutBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout; all four child views are required and none may be absent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstAllergenIcon;

  @NonNull
  public final CustomFontTextView firstAllergenText;

  @NonNull
  public final ImageView secondAllergenIcon;

  @NonNull
  public final CustomFontTextView secondAllergenText;

  private BuffetAllergyDoubleImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstAllergenIcon, @NonNull CustomFontTextView firstAllergenText,
      @NonNull ImageView secondAllergenIcon, @NonNull CustomFontTextView secondAllergenText) {
    this.rootView = rootView;
    this.firstAllergenIcon = firstAllergenIcon;
    this.firstAllergenText = firstAllergenText;
    this.secondAllergenIcon = secondAllergenIcon;
    this.secondAllergenText = secondAllergenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate buffet allergy double image layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the buffet allergy double image layout binding
   */
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate buffet allergy double image layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the buffet allergy double image layout binding
   */
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the root is added to parent
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.buffet_allergy_double_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind buffet allergy double image layout binding.
   *
   * @param rootView the root view
   * @return the buffet allergy double image layout binding
   */
  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in field order: first icon, first text, second icon, second text. id
    // tracks the current one, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.firstAllergenIcon;
      ImageView firstAllergenIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstAllergenIcon == null) {
        break missingId;
      }

      id = R.id.firstAllergenText;
      CustomFontTextView firstAllergenText = ViewBindings.findChildViewById(rootView, id);
      if (firstAllergenText == null) {
        break missingId;
      }

      id = R.id.secondAllergenIcon;
      ImageView secondAllergenIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondAllergenIcon == null) {
        break missingId;
      }

      id = R.id.secondAllergenText;
      CustomFontTextView secondAllergenText = ViewBindings.findChildViewById(rootView, id);
      if (secondAllergenText == null) {
        break missingId;
      }

      return new BuffetAllergyDoubleImageLayoutBinding((LinearLayout) rootView, firstAllergenIcon,
          firstAllergenText, secondAllergenIcon, secondAllergenText);
    }
    // Only reached after a break; the message names the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
