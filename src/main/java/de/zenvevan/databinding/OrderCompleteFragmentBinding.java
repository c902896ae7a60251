/*
 * Creates or attaches the typed binding for order_complete_fragment. inflate builds a fresh view
 * tree from the layout, while bind wraps a tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default component and reach ViewDataBinding's helpers with
 * R.layout.order_complete_fragment.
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
 * Binding for order_complete_fragment, which has no variables and no bound views besides its root.
 */
public abstract class OrderCompleteFragmentBinding extends ViewDataBinding {
  protected OrderCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderCompleteFragmentBinding>inflateInternal(inflater, R.layout.order_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<OrderCompleteFragmentBinding>inflateInternal(inflater, R.layout.order_complete_fragment, null, false, component);
  }

  public static OrderCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for this view and layout id to this type.
    return (OrderCompleteFragmentBinding)bind(component, view, R.layout.order_complete_fragment);
  }
}
