/*
 * Data binding entry points for beacons_debug_fragment. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind, both with
 * R.layout.beacons_debug_fragment. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated ones. The class keeps no
 * state; BeaconsDebugFragmentBindingImpl holds the root and the dirty flag.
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
 * Binding for beacons_debug_fragment, which has no variables: it binds its root only (the
 * fragment looks its list up by id).
 */
public abstract class BeaconsDebugFragmentBinding extends ViewDataBinding {
  /**
   * Receives 0 observed fields from the Impl and stores nothing of its own.
   */
  protected BeaconsDebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way the returned
    // binding is for the inflated layout.
    return ViewDataBinding.<BeaconsDebugFragmentBinding>inflateInternal(inflater, R.layout.beacons_debug_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeaconsDebugFragmentBinding>inflateInternal(inflater, R.layout.beacons_debug_fragment, null, false, component);
  }

  public static BeaconsDebugFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeaconsDebugFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from beacons_debug_fragment.
    return (BeaconsDebugFragmentBinding)bind(component, view, R.layout.beacons_debug_fragment);
  }
}
