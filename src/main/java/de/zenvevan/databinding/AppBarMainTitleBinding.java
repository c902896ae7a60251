/*
 * Data binding entry points and view fields for app_bar_main_title. The inflate and bind overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The two view fields are final and are set once by the constructor, which
 * AppBarMainTitleBindingImpl calls with views taken from its mapped slots.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for app_bar_main_title; the fields are its views with ids, in name order.
 */
public abstract class AppBarMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView customTitleToolBar;

  @NonNull
  public final Toolbar toolbarActionbarTitle;

  /**
   * The Impl passes 0 observed fields, slot 1 as customTitleToolBar and slot 0, the root, as
   * toolbarActionbarTitle.
   */
  protected AppBarMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView customTitleToolBar,
      Toolbar toolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleToolBar = customTitleToolBar;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainTitleBinding>inflateInternal(inflater, R.layout.app_bar_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<AppBarMainTitleBinding>inflateInternal(inflater, R.layout.app_bar_main_title, null, false, component);
  }

  public static AppBarMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated app_bar_main_title.
    return (AppBarMainTitleBinding)bind(component, view, R.layout.app_bar_main_title);
  }
}
