/*
 * Gives typed entry points for the expandable_details_item layout: inflate builds a new view tree
 * and its binding, bind wraps a tree that already exists. Each overload lacking a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin, so
 * every path ends in ViewDataBinding's inflateInternal or bind. No state is kept here; the
 * subclass supplies the behaviour through the protected constructor.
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
 * Binding for expandable_details_item, which has no variables and no views with ids: it binds its root only.
 */
public abstract class ExpandableDetailsItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's set of observed fields;
   * ExpandableDetailsItemBindingImpl passes 0.
   */
  protected ExpandableDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableDetailsItemBinding>inflateInternal(inflater, R.layout.expandable_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the root's layout_
    // attributes from XML are not turned into layout params.
    return ViewDataBinding.<ExpandableDetailsItemBinding>inflateInternal(inflater, R.layout.expandable_details_item, null, false, component);
  }

  public static ExpandableDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type; any other type ends
    // in ClassCastException.
    return (ExpandableDetailsItemBinding)bind(component, view, R.layout.expandable_details_item);
  }
}
