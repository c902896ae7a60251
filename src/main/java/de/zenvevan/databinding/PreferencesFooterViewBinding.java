/*
 * Offers inflate and bind factories for the preferences_footer_view layout, each returning a
 * binding typed to it. Short overloads supply DataBindingUtil's default component. The long ones
 * pass that component and R.layout.preferences_footer_view to ViewDataBinding, which inflates the
 * layout or maps an existing view and builds the concrete binding.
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
 * Binding for preferences_footer_view, which has no variables and no bound views besides its root.
 */
public abstract class PreferencesFooterViewBinding extends ViewDataBinding {
  /**
   * Takes the count of observed local fields from the subclass; this layout's implementation
   * supplies 0.
   */
  protected PreferencesFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferencesFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, a non-null root lends layout parameters but does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreferencesFooterViewBinding>inflateInternal(inflater, R.layout.preferences_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static PreferencesFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<PreferencesFooterViewBinding>inflateInternal(inflater, R.layout.preferences_footer_view, null, false, component);
  }

  public static PreferencesFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferencesFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreferencesFooterViewBinding)bind(component, view, R.layout.preferences_footer_view);
  }
}
