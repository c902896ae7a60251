/*
 * Entry points for binding the activity_caddie_registration layout through the data binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and bind hands an inflated view to ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones, so each path has
 * one implementation. ActivityCaddieRegistrationBindingImpl holds the state and the rebind logic.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Binding for activity_caddie_registration, which has no variables and no views with ids: it binds its root only.
 */
public abstract class ActivityCaddieRegistrationBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding; the Impl gives 0 observed fields, as the layout
   * observes nothing.
   */
  protected ActivityCaddieRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaddieRegistrationBinding>inflateInternal(inflater, R.layout.activity_caddie_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the root is inflated detached and without layout
    // params from any parent.
    return ViewDataBinding.<ActivityCaddieRegistrationBinding>inflateInternal(inflater, R.layout.activity_caddie_registration, null, false, component);
  }

  public static ActivityCaddieRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaddieRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaddieRegistrationBinding)bind(component, view, R.layout.activity_caddie_registration);
  }
}
