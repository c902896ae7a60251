/*
 * Wraps the imprint layout, whose root is a LinearLayout, and exposes the one CustomFontTextView
 * it needs. inflate builds the view tree and hands the root to bind. bind either returns a holder
 * with both references or throws a NullPointerException naming the missing id.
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

public final class ImprintViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView permissionDescription;

  private ImprintViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView permissionDescription) {
    this.rootView = rootView;
    this.permissionDescription = permissionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params from it. Attaching is done separately
    // so that bind sees the layout root and not the parent; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.imprint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImprintViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name
    int id;
    // With a single lookup, permission_description is the only id the error can ever name.
    missingId: {
      id = R.id.permission_description;
      CustomFontTextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or the cast throws.
      return new ImprintViewBinding((LinearLayout) rootView, permissionDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
