/*
 * Returns the typed binding for pinboard_add_post, either from a fresh inflation or from an
 * existing view tree. Overloads that omit a component pass DataBindingUtil's default one on to
 * their deprecated counterparts, which call ViewDataBinding with R.layout.pinboard_add_post.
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
 * Binding for pinboard_add_post, which has no variables and no bound views besides its root.
 */
public abstract class PinboardAddPostBinding extends ViewDataBinding {
  /**
   * Subclasses supply the local field count; PinboardAddPostBindingImpl gives 0.
   */
  protected PinboardAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new tree; false uses a non-null root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinboardAddPostBinding>inflateInternal(inflater, R.layout.pinboard_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinboardAddPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PinboardAddPostBinding>inflateInternal(inflater, R.layout.pinboard_add_post, null, false, component);
  }

  public static PinboardAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinboardAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for this view and layout id.
    return (PinboardAddPostBinding)bind(component, view, R.layout.pinboard_add_post);
  }
}
