/*
 * Binds the root of loading_fragment with no view fields. Every factory sends the same layout
 * resource id to ViewDataBinding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Binding for loading_fragment, which has no variables and no views with ids: it binds its root only.
 */
public abstract class LoadingFragmentBinding extends ViewDataBinding {
  /**
   * No views need resolving, so a subclass passes only the component, root and field count.
   */
  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; a null root makes attachToRoot ineffective.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding from the layout id; the type argument fixes the
    // return type.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, null, false, component);
  }

  public static LoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view from this layout, because the cast depends on the library mapping that layout
    // id to this type.
    return (LoadingFragmentBinding)bind(component, view, R.layout.loading_fragment);
  }
}
