/*
 * Provides typed entry points for the pinboard_profile_layout layout: inflate overloads create the
 * view tree and bind overloads attach to an existing one. Each variant without a component
 * supplies DataBindingUtil's default. Every path ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.pinboard_profile_layout, where the library chooses and builds the concrete
 * binding.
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
 * Binding for pinboard_profile_layout, which has no variables and no bound views besides its root.
 */
public abstract class PinboardProfileLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses report their count of observed local fields here; the implementation for this
   * layout reports 0.
   */
  protected PinboardProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardProfileLayoutBinding>inflateInternal(inflater, R.layout.pinboard_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view carries no parent layout
    // parameters.
    return ViewDataBinding.<PinboardProfileLayoutBinding>inflateInternal(inflater, R.layout.pinboard_profile_layout, null, false, component);
  }

  public static PinboardProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to this layout id.
    return (PinboardProfileLayoutBinding)bind(component, view, R.layout.pinboard_profile_layout);
  }
}
