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
 * The type Buffet allergy single image layout binding.
 */
public final class BuffetAllergySingleImageLayoutBinding implements ViewBinding {
  /**
   * Bind casts the root to LinearLayout; icon and text are both required children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allergenIcon;

  @NonNull
  public final CustomFontTextView allergenText;

  private BuffetAllergySingleImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allergenIcon, @NonNull CustomFontTextView allergenText) {
    this.rootView = rootView;
    this.allergenIcon = allergenIcon;
    this.allergenText = allergenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate buffet allergy single image layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the buffet allergy single image layout binding
   */
  @NonNull
  public static BuffetAllergySingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate buffet allergy single image layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the buffet allergy single image layout binding
   */
  @NonNull
  public static BuffetAllergySingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.buffet_allergy_single_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind buffet allergy single image layout binding.
   *
   * @param rootView the root view
   * @return the buffet allergy single image layout binding
   */
  @NonNull
  public static BuffetAllergySingleImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Icon is looked up before text; id records which one is being tried so the exception names
    // the first view not found.
    missingId: {
      id = R.id.allergenIcon;
      ImageView allergenIcon = ViewBindings.findChildViewById(rootView, id);
      if (allergenIcon == null) {
        break missingId;
      }

      id = R.id.allergenText;
      CustomFontTextView allergenText = ViewBindings.findChildViewById(rootView, id);
      if (allergenText == null) {
        break missingId;
      }

      return new BuffetAllergySingleImageLayoutBinding((LinearLayout) rootView, allergenIcon,
          allergenText);
    }
    // Reached only after a failed lookup; getResourceName gives a readable id name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
