/*
 * Supplies inflate and bind factories typed to the preferences_list_item_check_box layout.
 * Overloads without a component fall back on DataBindingUtil's default. Those with one pass it
 * plus R.layout.preferences_list_item_check_box to ViewDataBinding, where the library inflates or
 * maps the view and builds the binding; nothing in this class holds state.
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
 * Binding for preferences_list_item_check_box, which has no variables and no bound views besides its root.
 */
public abstract class PreferencesListItemCheckBoxBinding extends ViewDataBinding {
  /**
   * Forwards the subclass's count of observed local fields to ViewDataBinding.
   */
  protected PreferencesListItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only informs the inflated view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreferencesListItemCheckBoxBinding>inflateInternal(inflater, R.layout.preferences_list_item_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no parent layout parameters apply.
    return ViewDataBinding.<PreferencesListItemCheckBoxBinding>inflateInternal(inflater, R.layout.preferences_list_item_check_box, null, false, component);
  }

  public static PreferencesListItemCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferencesListItemCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id and the result is cast to this type.
    return (PreferencesListItemCheckBoxBinding)bind(component, view, R.layout.preferences_list_item_check_box);
  }
}
