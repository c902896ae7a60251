/*
 * Declares the public binding type for welcome_home_hotel_fragment, exposing the included
 * bottom-button binding and the RecyclerView as final fields. Static factories either inflate the
 * layout or bind an existing view. The overloads without a component use DataBindingUtil's default
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

/**
 * Binding for welcome_home_hotel_fragment and its layout-sw600dp variant (no variables).
 */
public abstract class WelcomeHomeHotelFragmentBinding extends ViewDataBinding {
  /**
   * The binding of the included bottom_button_layout, which is set once in the constructor.
   */
  @NonNull
  public final BottomButtonLayoutBinding ctaBottomLayout;

  /**
   * The RecyclerView found by id in the inflated tree.
   */
  @NonNull
  public final RecyclerView welcomeRecyclerView;

  /**
   * Subclasses pass the observable field count and the two views or bindings already extracted
   * from the mapped array.
   */
  protected WelcomeHomeHotelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonLayoutBinding ctaBottomLayout, RecyclerView welcomeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaBottomLayout = ctaBottomLayout;
    this.welcomeRecyclerView = welcomeRecyclerView;
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params.
    return ViewDataBinding.<WelcomeHomeHotelFragmentBinding>inflateInternal(inflater, R.layout.welcome_home_hotel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WelcomeHomeHotelFragmentBinding>inflateInternal(inflater, R.layout.welcome_home_hotel_fragment, null, false, component);
  }

  public static WelcomeHomeHotelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeHomeHotelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from welcome_home_hotel_fragment, since the result is
    // cast to this type.
    return (WelcomeHomeHotelFragmentBinding)bind(component, view, R.layout.welcome_home_hotel_fragment);
  }
}
