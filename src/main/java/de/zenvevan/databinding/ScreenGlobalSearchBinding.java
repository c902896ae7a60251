/*
 * Abstract binding for the global search screen layout. It exposes no views other than the root,
 * so inflate and bind exist only to produce or wrap that root for R.layout.screen_global_search.
 * The overloads without a component argument add DataBindingUtil's default component and call the
 * deprecated ones.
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
 * Binding for screen_global_search, which has no variables and no bound views besides its root.
 */
public abstract class ScreenGlobalSearchBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count are forwarded, since the layout has no
   * exposed child views.
   */
  protected ScreenGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root, while false uses root only for layout params.
    return ViewDataBinding.<ScreenGlobalSearchBinding>inflateInternal(inflater, R.layout.screen_global_search, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is free-standing.
    return ViewDataBinding.<ScreenGlobalSearchBinding>inflateInternal(inflater, R.layout.screen_global_search, null, false, component);
  }

  public static ScreenGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ScreenGlobalSearchBinding)bind(component, view, R.layout.screen_global_search);
  }
}
