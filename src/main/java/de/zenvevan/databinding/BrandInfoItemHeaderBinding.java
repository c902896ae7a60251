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

/**
 * The type Brand info item header binding.
 */
public final class BrandInfoItemHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandInfoImage;

  private BrandInfoItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandInfoImage) {
    this.rootView = rootView;
    this.brandInfoImage = brandInfoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate brand info item header binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the brand info item header binding
   */
  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout root are not resolved against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate brand info item header binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the brand info item header binding
   */
  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root view itself is returned, then attaches by
    // hand; passing parent still lets its layout params apply. attachToParent true with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.brand_info_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind brand info item header binding.
   *
   * @param rootView the root view
   * @return the brand info item header binding
   */
  @NonNull
  public static BrandInfoItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before the check so the exception below names the first view not found.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.brand_info_image;
      ImageView brandInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandInfoImage == null) {
        break missingId;
      }

      return new BrandInfoItemHeaderBinding((LinearLayout) rootView, brandInfoImage);
    }
    // Reached only when a required child is missing; the message carries the resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
