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

/**
 * The type Buffet allergy text layout binding.
 */
public final class BuffetAllergyTextLayoutBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout; both description and title are required.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView sectionDescription;

  @NonNull
  public final CustomFontTextView sectionTitle;

  private BuffetAllergyTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView sectionDescription, @NonNull CustomFontTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionDescription = sectionDescription;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate buffet allergy text layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the buffet allergy text layout binding
   */
  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate buffet allergy text layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the buffet allergy text layout binding
   */
  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is what gets bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.buffet_allergy_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind buffet allergy text layout binding.
   *
   * @param rootView the root view
   * @return the buffet allergy text layout binding
   */
  @NonNull
  public static BuffetAllergyTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Description is checked before title, so if both are missing the error names the description
    // id.
    missingId: {
      id = R.id.sectionDescription;
      CustomFontTextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      CustomFontTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new BuffetAllergyTextLayoutBinding((LinearLayout) rootView, sectionDescription,
          sectionTitle);
    }
    // Only reached after a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
