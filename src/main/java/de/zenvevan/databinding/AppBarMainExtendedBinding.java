/*
 * View binding for app_bar_main_extended. inflate loads the layout, and bind finds both required
 * children under the AppBarLayout root. It returns a holder of final references to those children
 * and the root. Nothing is observed or rebound after construction.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * View binding for app_bar_main_extended: an app bar holding the title toolbar.
 */
public final class AppBarMainExtendedBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CustomFontTextView customTitleToolBar;

  @NonNull
  public final Toolbar toolbarActionbarTitle;

  private AppBarMainExtendedBinding(@NonNull AppBarLayout rootView,
      @NonNull CustomFontTextView customTitleToolBar, @NonNull Toolbar toolbarActionbarTitle) {
    this.rootView = rootView;
    this.customTitleToolBar = customTitleToolBar;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; the root is added
    // to parent by hand when asked.
    View root = inflater.inflate(R.layout.app_bar_main_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainExtendedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving this block early keeps it naming the missing
    // view. For example, a layout lacking toolbar_actionbar_title breaks at the second check with
    // that id.
    missingId: {
      id = R.id.customTitleToolBar;
      CustomFontTextView customTitleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar_title;
      Toolbar toolbarActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbarTitle == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, otherwise this cast throws ClassCastException.
      return new AppBarMainExtendedBinding((AppBarLayout) rootView, customTitleToolBar,
          toolbarActionbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
