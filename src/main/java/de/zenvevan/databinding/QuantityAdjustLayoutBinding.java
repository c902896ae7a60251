/*
 * View binding for the quantity row. inflate builds the row's tree and passes the root to bind,
 * which looks up the add button, the quantity text and the remove button by id and throws at once
 * if any of them is absent. It keeps no dirty state and never rebinds; it only holds direct
 * references to the views it found. ProductDetailsFragmentBindingImpl creates one by calling bind
 * on the included view.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * View binding of quantity_adjust_layout, the "-" / quantity / "+" row that
 * product_details_fragment includes as quantity_adjust_layout.
 */
public final class QuantityAdjustLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addQuantityButton;

  @NonNull
  public final CustomFontTextView productQuantityTextView;

  @NonNull
  public final Button removeQuantityButton;

  private QuantityAdjustLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addQuantityButton, @NonNull CustomFontTextView productQuantityTextView,
      @NonNull Button removeQuantityButton) {
    this.rootView = rootView;
    this.addQuantityButton = addQuantityButton;
    this.productQuantityTextView = productQuantityTextView;
    this.removeQuantityButton = removeQuantityButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches with the explicit addView below, so the
    // parent only supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quantity_adjust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityAdjustLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before searching, so breaking out of this labeled block leaves
    // id naming the first missing view.
    missingId: {
      id = R.id.add_quantity_button;
      Button addQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuantityButton == null) {
        break missingId;
      }

      id = R.id.product_quantity_text_view;
      CustomFontTextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      id = R.id.remove_quantity_button;
      Button removeQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (removeQuantityButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new QuantityAdjustLayoutBinding((LinearLayout) rootView, addQuantityButton,
          productQuantityTextView, removeQuantityButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if remove_quantity_button is absent, the first two lookups succeed, id holds
    // R.id.remove_quantity_button, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
