/*
 * Creates typed bindings for the post_list_item layout, by inflating it or by attaching to a view
 * inflated from it. Calls without a component use DataBindingUtil's default. All routes pass
 * R.layout.post_list_item to ViewDataBinding, which performs the inflation or lookup and returns
 * the binding.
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
 * Binding for post_list_item, which has no variables and no bound views besides its root.
 */
public abstract class PostListItemBinding extends ViewDataBinding {
  /**
   * The field count given here is 0 for the implementation of this layout, which observes nothing.
   */
  protected PostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For attachToRoot false, root only supplies layout parameters to the inflated view, which is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout parameters apply.
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, null, false, component);
  }

  public static PostListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding created for this layout.
    return (PostListItemBinding)bind(component, view, R.layout.post_list_item);
  }
}
