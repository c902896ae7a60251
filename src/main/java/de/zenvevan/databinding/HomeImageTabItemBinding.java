/*
 * Binds the home image tab item layout, a ConstraintLayout root with a gradient view, a background
 * image, a card and a title text. inflate creates the view tree and then calls bind, which looks
 * up the four child views one at a time and builds the binding only when all of them exist. If any
 * lookup fails, bind throws a NullPointerException naming the resource of the first missing id.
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

public final class HomeImageTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView tileBackgroundImage;

  @NonNull
  public final CardView welcomeCardView;

  @NonNull
  public final CustomFontTextView welcomeTabTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private HomeImageTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull View gradientView,
      @NonNull ImageView tileBackgroundImage, @NonNull CardView welcomeCardView,
      @NonNull CustomFontTextView welcomeTabTitle) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.tileBackgroundImage = tileBackgroundImage;
    this.welcomeCardView = welcomeCardView;
    this.welcomeTabTitle = welcomeTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout parameters apply but never attaches there; attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.home_image_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImageTabItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error below.
    int id;
    // Each lookup searches the views below rootView; the order fixes which id is reported when
    // more than one is missing.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.tile_background_image;
      ImageView tileBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (tileBackgroundImage == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.welcome_card_view;
      CardView welcomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCardView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.welcome_tab_title;
      CustomFontTextView welcomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTabTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast expects the layout's root to be a
      // ConstraintLayout.
      return new HomeImageTabItemBinding((ConstraintLayout) rootView, gradientView,
          tileBackgroundImage, welcomeCardView, welcomeTabTitle);
    }
    // id holds the lookup that failed, e.g. if the card is missing, id is the welcome_card_view id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
