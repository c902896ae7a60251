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

/**
 * The type Buffet allergens layout binding.
 */
public final class BuffetAllergensLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allergensLayout;

  /**
   * Binding for the included header layout, built from the child view found under R.id.header
   * rather than inflated separately.
   */
  @NonNull
  public final BuffetDialogHeaderBinding header;

  private BuffetAllergensLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allergensLayout, @NonNull BuffetDialogHeaderBinding header) {
    this.rootView = rootView;
    this.allergensLayout = allergensLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate buffet allergens layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the buffet allergens layout binding
   */
  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate buffet allergens layout binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the buffet allergens layout binding
   */
  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; added to parent only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.buffet_allergens_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind buffet allergens layout binding.
   *
   * @param rootView the root view
   * @return the buffet allergens layout binding
   */
  @NonNull
  public static BuffetAllergensLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run allergensLayout first, then header; id holds the one being tried so the error
    // names the first missing view.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.allergensLayout;
      LinearLayout allergensLayout = ViewBindings.findChildViewById(rootView, id);
      if (allergensLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header children are checked by the nested bind, which throws its own missing-view error
      // naming the header's child, not this layout's id.
      BuffetDialogHeaderBinding headerBinding = BuffetDialogHeaderBinding.bind(header);

      return new BuffetAllergensLayoutBinding((LinearLayout) rootView, allergensLayout,
          headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
