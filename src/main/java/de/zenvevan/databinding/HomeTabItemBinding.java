/*
 * Binds the home tab item layout, a ConstraintLayout root holding a card, a tab image and a title
 * text. inflate builds the view tree and passes it to bind, which looks up the three child views
 * in turn and creates the binding only if all are found. A missing view stops the lookups and
 * makes bind throw a NullPointerException naming that view's resource.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView welcomeCardView;

  @NonNull
  public final ImageView welcomeTabImage;

  @NonNull
  public final CustomFontTextView welcomeTabTitle;

  /**
   * Private, so every instance comes from bind, after all three views have been found.
   */
  private HomeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView welcomeCardView,
      @NonNull ImageView welcomeTabImage, @NonNull CustomFontTextView welcomeTabTitle) {
    this.rootView = rootView;
    this.welcomeCardView = welcomeCardView;
    this.welcomeTabImage = welcomeTabImage;
    this.welcomeTabTitle = welcomeTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters but told not to attach; attachToParent
    // true then adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order and search below rootView, so with several views missing the
    // first in this order is the one reported.
    missingId: {
      id = de.promptus.mssngr.krallerhof.R.id.welcome_card_view;
      CardView welcomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.welcome_tab_image;
      ImageView welcomeTabImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTabImage == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.welcome_tab_title;
      CustomFontTextView welcomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTabTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast expects a ConstraintLayout root.
      return new HomeTabItemBinding((ConstraintLayout) rootView, welcomeCardView, welcomeTabImage,
          welcomeTabTitle);
    }
    // id is whatever the failed lookup set, e.g. a missing tab image leaves the welcome_tab_image
    // id, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
