/*
 * Declares the data binding base for the welcome daily list card, keeping four views as public
 * final fields for callers. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with the welcome_home_daily_list layout. The object returned is typed as
 * this abstract class; the shown subclass supplies the binding logic that runs later.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class WelcomeHomeDailyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dailyListLayoutContainer;

  @NonNull
  public final AppCompatButton dailyListShowAllButton;

  @NonNull
  public final CustomFontTextView dailyListTitleTextView;

  @NonNull
  public final CardView welcomeCardView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which the shown
   * subclass passes as 0.
   */
  protected WelcomeHomeDailyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dailyListLayoutContainer, AppCompatButton dailyListShowAllButton,
      CustomFontTextView dailyListTitleTextView, CardView welcomeCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyListLayoutContainer = dailyListLayoutContainer;
    this.dailyListShowAllButton = dailyListShowAllButton;
    this.dailyListTitleTextView = dailyListTitleTextView;
    this.welcomeCardView = welcomeCardView;
  }

  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the generated binding cast to this type.
    return ViewDataBinding.<WelcomeHomeDailyListBinding>inflateInternal(inflater, R.layout.welcome_home_daily_list, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attaching, so the card's root is left for
    // the caller to add.
    return ViewDataBinding.<WelcomeHomeDailyListBinding>inflateInternal(inflater, R.layout.welcome_home_daily_list, null, false, component);
  }

  @NonNull
  public static WelcomeHomeDailyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WelcomeHomeDailyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which generated binding to build for this view.
    return (WelcomeHomeDailyListBinding)bind(component, view, R.layout.welcome_home_daily_list);
  }
}
