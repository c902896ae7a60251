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
 * The type Breadcrumbs header view binding.
 */
public final class BreadcrumbsHeaderViewBinding implements ViewBinding {
  /**
   * Bind casts the passed view to LinearLayout, so the layout root must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView breadcrumbsHeaderTitle;

  private BreadcrumbsHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView breadcrumbsHeaderTitle) {
    this.rootView = rootView;
    this.breadcrumbsHeaderTitle = breadcrumbsHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate breadcrumbs header view binding from layout inflater.
   *
   * @param inflater the inflater
   * @return the breadcrumbs header view binding
   */
  @NonNull
  public static BreadcrumbsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate breadcrumbs header view binding from layout inflater.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the breadcrumbs header view binding
   */
  @NonNull
  public static BreadcrumbsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards so the binding always wraps the layout
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.breadcrumbs_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind breadcrumbs header view binding.
   *
   * @param rootView the root view
   * @return the breadcrumbs header view binding
   */
  @NonNull
  public static BreadcrumbsHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before the lookup so the break path below can name the missing view.
    missingId: {
      id = R.id.breadcrumbs_header_title;
      CustomFontTextView breadcrumbsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsHeaderTitle == null) {
        break missingId;
      }

      return new BreadcrumbsHeaderViewBinding((LinearLayout) rootView, breadcrumbsHeaderTitle);
    }
    // Reached only if the title is not found under rootView; getResourceName turns the id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
