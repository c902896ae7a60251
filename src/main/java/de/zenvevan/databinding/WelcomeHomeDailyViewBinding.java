/*
 * Binds the welcome daily item layout to ten typed views: a title, place, time and type text each
 * with image views, plus the place and time row containers, under a LinearLayout root. Both
 * inflate overloads inflate the welcome_home_daily_view layout and pass its root to bind. bind
 * requires all ten children by id, in field order, and throws a NullPointerException naming the
 * first one not found; only when all are present does it build the binding, so no field is ever
 * null. getRoot returns that LinearLayout, which the caller can add to a list or container.
 */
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class WelcomeHomeDailyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conventionTypeImageView;

  @NonNull
  public final ImageView dailyPlaceNameImageView;

  @NonNull
  public final LinearLayout dailyPlaceNameLayout;

  @NonNull
  public final CustomFontTextView dailyPlaceNameTextView;

  @NonNull
  public final ImageView dailyTimeImageView;

  @NonNull
  public final LinearLayout dailyTimeLayout;

  @NonNull
  public final CustomFontTextView dailyTimeTextView;

  @NonNull
  public final CustomFontTextView dailyTitleTextView;

  @NonNull
  public final ImageView dailyTypeImageView;

  @NonNull
  public final CustomFontTextView dailyTypeTextView;

  private WelcomeHomeDailyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conventionTypeImageView, @NonNull ImageView dailyPlaceNameImageView,
      @NonNull LinearLayout dailyPlaceNameLayout,
      @NonNull CustomFontTextView dailyPlaceNameTextView,
      @NonNull ImageView dailyTimeImageView, @NonNull LinearLayout dailyTimeLayout,
      @NonNull CustomFontTextView dailyTimeTextView,
      @NonNull CustomFontTextView dailyTitleTextView, @NonNull ImageView dailyTypeImageView,
      @NonNull CustomFontTextView dailyTypeTextView) {
    this.rootView = rootView;
    this.conventionTypeImageView = conventionTypeImageView;
    this.dailyPlaceNameImageView = dailyPlaceNameImageView;
    this.dailyPlaceNameLayout = dailyPlaceNameLayout;
    this.dailyPlaceNameTextView = dailyPlaceNameTextView;
    this.dailyTimeImageView = dailyTimeImageView;
    this.dailyTimeLayout = dailyTimeLayout;
    this.dailyTimeTextView = dailyTimeTextView;
    this.dailyTitleTextView = dailyTitleTextView;
    this.dailyTypeImageView = dailyTypeImageView;
    this.dailyTypeTextView = dailyTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent: the root has no container layout params and is not attached,
    // so it must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root take layout params for that parent and
    // still be attached only by the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.welcome_home_daily_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error thrown below.
    int id;
    // Every lookup writes its id into id first, so leaving the block by break always leaves id
    // naming the view that was not found.
    missingId: {
      // All ids come from the de.promptus.mssngr.krallerhof R class while inflate uses
      // de.zenvevan.R's layout, so the two must agree on these id values.
      id = de.promptus.mssngr.krallerhof.R.id.conventionTypeImageView;
      // findChildViewById searches the root's children, so these ids must belong to views inside
      // the root, not to the root itself.
      ImageView conventionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (conventionTypeImageView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyPlaceNameImageView;
      ImageView dailyPlaceNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPlaceNameImageView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyPlaceNameLayout;
      LinearLayout dailyPlaceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyPlaceNameLayout == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyPlaceNameTextView;
      CustomFontTextView dailyPlaceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPlaceNameTextView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyTimeImageView;
      ImageView dailyTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeImageView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyTimeLayout;
      // If only dailyTimeLayout and dailyTypeTextView are missing, the search stops at this sixth
      // lookup and the error names dailyTimeLayout; dailyTypeTextView is never checked.
      LinearLayout dailyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeLayout == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyTimeTextView;
      CustomFontTextView dailyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeTextView == null) {
        break missingId;
      }

      // The four text views are returned as CustomFontTextView, so the layout must declare that
      // class for each of them or the assignment throws ClassCastException.
      id = de.promptus.mssngr.krallerhof.R.id.dailyTitleTextView;
      CustomFontTextView dailyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTitleTextView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyTypeImageView;
      ImageView dailyTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTypeImageView == null) {
        break missingId;
      }

      id = de.promptus.mssngr.krallerhof.R.id.dailyTypeTextView;
      CustomFontTextView dailyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTypeTextView == null) {
        break missingId;
      }

      // This constructor call is the only way out with a binding, reached after all ten lookups
      // passed; the cast needs the layout root to be a LinearLayout.
      return new WelcomeHomeDailyViewBinding((LinearLayout) rootView, conventionTypeImageView,
          dailyPlaceNameImageView, dailyPlaceNameLayout, dailyPlaceNameTextView, dailyTimeImageView,
          dailyTimeLayout, dailyTimeTextView, dailyTitleTextView, dailyTypeImageView,
          dailyTypeTextView);
    }
    // getResourceName gives the entry in package:type/entry form, for example a name ending in
    // "id/dailyTimeLayout", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
