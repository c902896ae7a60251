/*
 * Wraps the brand info screen's view tree, whose root is a custom sliding pane layout, with typed
 * references to its toolbar, its logo views and two content frames. It has no dirty flags or
 * rebinding: bind looks each view up once, and inflate only inflates and then calls bind. If a
 * required view is missing, bind throws an exception that names the missing resource. Any layout
 * used with it must therefore hold all six child ids and have a root of that pane type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.CustomSlidingPaneLayout;

public final class BrandInfoActivityBinding implements ViewBinding {
  /**
   * Holds the same object as slidingPaneLayout and backs getRoot.
   */
  @NonNull
  private final CustomSlidingPaneLayout rootView;

  @NonNull
  public final ImageView accountInfoImageView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView customLogoImageViewToolBar;

  @NonNull
  public final CustomFontTextView customLogoTitleToolBar;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final CustomSlidingPaneLayout slidingPaneLayout;

  @NonNull
  public final Toolbar toolbarActionbarLogo;

  private BrandInfoActivityBinding(@NonNull CustomSlidingPaneLayout rootView,
      @NonNull ImageView accountInfoImageView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView customLogoImageViewToolBar,
      @NonNull CustomFontTextView customLogoTitleToolBar, @NonNull FrameLayout rightFrame,
      @NonNull CustomSlidingPaneLayout slidingPaneLayout, @NonNull Toolbar toolbarActionbarLogo) {
    this.rootView = rootView;
    this.accountInfoImageView = accountInfoImageView;
    this.contentFrame = contentFrame;
    this.customLogoImageViewToolBar = customLogoImageViewToolBar;
    this.customLogoTitleToolBar = customLogoTitleToolBar;
    this.rightFrame = rightFrame;
    this.slidingPaneLayout = slidingPaneLayout;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @Override
  @NonNull
  public CustomSlidingPaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the inflated root rather than the
    // parent that bind would otherwise receive; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.brand_info_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandInfoActivityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it still holds the id that was not found.
    int id;
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.account_info_image_view;
      ImageView accountInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoImageView == null) {
        // Leaves the labelled block and falls through to the exception at its end.
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.customLogoImageViewToolBar;
      ImageView customLogoImageViewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customLogoImageViewToolBar == null) {
        break missingId;
      }

      id = R.id.customLogoTitleToolBar;
      CustomFontTextView customLogoTitleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customLogoTitleToolBar == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // The root itself is the sliding pane, so no lookup is done; the cast throws
      // ClassCastException if the root is any other type.
      CustomSlidingPaneLayout slidingPaneLayout = (CustomSlidingPaneLayout) rootView;

      id = R.id.toolbar_actionbar_logo;
      Toolbar toolbarActionbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbarLogo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new BrandInfoActivityBinding((CustomSlidingPaneLayout) rootView, accountInfoImageView,
          contentFrame, customLogoImageViewToolBar, customLogoTitleToolBar, rightFrame,
          slidingPaneLayout, toolbarActionbarLogo);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
