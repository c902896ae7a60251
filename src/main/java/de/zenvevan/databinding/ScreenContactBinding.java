/*
 * Abstract binding for the contact screen layout. It has no view fields, so it only creates or
 * wraps the root: inflate builds the tree from R.layout.screen_contact, and bind wraps a view that
 * already exists. The overloads without a component argument delegate with DataBindingUtil's
 * default component.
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
 * Binding for screen_contact, which has no variables and no bound views besides its root.
 */
public abstract class ScreenContactBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, because this layout exposes no
   * child views.
   */
  protected ScreenContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. Otherwise root only lends layout params.
    return ViewDataBinding.<ScreenContactBinding>inflateInternal(inflater, R.layout.screen_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root.
    return ViewDataBinding.<ScreenContactBinding>inflateInternal(inflater, R.layout.screen_contact, null, false, component);
  }

  public static ScreenContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast to this type.
    return (ScreenContactBinding)bind(component, view, R.layout.screen_contact);
  }
}
