/*
 * Gets the binding for R.layout.custom_web_browser_fragment, either by inflating the layout or by
 * wrapping a view already inflated from it. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated overloads. Those
 * call inflateInternal or ViewDataBinding.bind with this layout id. The type exposes no view
 * fields, so callers reach the content only through getRoot().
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
 * Binding for custom_web_browser_fragment, which has no variables and no views with ids: it binds its root only.
 */
public abstract class CustomWebBrowserFragmentBinding extends ViewDataBinding {
  protected CustomWebBrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomWebBrowserFragmentBinding>inflateInternal(inflater, R.layout.custom_web_browser_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params from the layout are not applied, and the caller
    // must add the view to a container itself.
    return ViewDataBinding.<CustomWebBrowserFragmentBinding>inflateInternal(inflater, R.layout.custom_web_browser_fragment, null, false, component);
  }

  public static CustomWebBrowserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWebBrowserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout id.
    return (CustomWebBrowserFragmentBinding)bind(component, view, R.layout.custom_web_browser_fragment);
  }
}
