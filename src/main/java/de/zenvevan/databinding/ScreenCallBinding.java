/*
 * Abstract binding for the call screen layout. It exposes no view beyond the root, so its whole
 * job is to create or wrap that root through inflate and bind. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component, and those pass
 * R.layout.screen_call to the library.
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
 * Binding for screen_call, which has no variables and no bound views besides its root.
 */
public abstract class ScreenCallBinding extends ViewDataBinding {
  /**
   * No view fields exist, so a subclass passes only the component, the root and the local field
   * count.
   */
  protected ScreenCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<ScreenCallBinding>inflateInternal(inflater, R.layout.screen_call, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ScreenCallBinding>inflateInternal(inflater, R.layout.screen_call, null, false, component);
  }

  public static ScreenCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (ScreenCallBinding)bind(component, view, R.layout.screen_call);
  }
}
