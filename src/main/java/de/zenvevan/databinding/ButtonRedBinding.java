/*
 * Wraps the button_red layout in a binding with no view fields. It is useful for inflating that
 * layout, or for attaching to a tree already inflated from it, and then reaching the root through
 * ViewDataBinding. Each overload without a component argument passes DataBindingUtil's default
 * component on to its deprecated twin.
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
 * Binding for button_red, which has no variables and no views with ids: it binds its root only.
 */
public abstract class ButtonRedBinding extends ViewDataBinding {
  /**
   * Passes every argument to ViewDataBinding, as no views are stored here.
   */
  protected ButtonRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ButtonRedBinding>inflateInternal(inflater, R.layout.button_red, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<ButtonRedBinding>inflateInternal(inflater, R.layout.button_red, null, false, component);
  }

  public static ButtonRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view.
    return (ButtonRedBinding)bind(component, view, R.layout.button_red);
  }
}
