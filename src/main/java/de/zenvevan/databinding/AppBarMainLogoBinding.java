/*
 * Turns the app_bar_main_logo layout into a holder of its toolbar and its logo ImageView. inflate
 * loads the layout and hands it to bind, which requires the logo among the root's descendants. A
 * missing logo ends in a NullPointerException that names its id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * View binding for app_bar_main_logo. The root itself is the toolbar, so rootView and
 * toolbarActionbarLogo are the same object.
 */
public final class AppBarMainLogoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView customLogoImageViewToolBar;

  @NonNull
  public final Toolbar toolbarActionbarLogo;

  private AppBarMainLogoBinding(@NonNull Toolbar rootView,
      @NonNull ImageView customLogoImageViewToolBar, @NonNull Toolbar toolbarActionbarLogo) {
    this.rootView = rootView;
    this.customLogoImageViewToolBar = customLogoImageViewToolBar;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when non-null, supplies layout params, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customLogoImageViewToolBar;
      ImageView customLogoImageViewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customLogoImageViewToolBar == null) {
        break missingId;
      }

      // Taken from the root, not looked up: findChildViewById searches beneath the root, so it
      // would not find the root itself. The cast throws if the root is not a Toolbar.
      Toolbar toolbarActionbarLogo = (Toolbar) rootView;

      return new AppBarMainLogoBinding((Toolbar) rootView, customLogoImageViewToolBar,
          toolbarActionbarLogo);
    }
    // Resolves the id to its resource name, in package:id/name form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
