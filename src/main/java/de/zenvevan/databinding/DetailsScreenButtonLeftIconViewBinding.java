/*
 * Base binding type for R.layout.details_screen_button_left_icon_view. It has no view fields, so
 * callers reach the content through getRoot(). Each public inflate or bind without a component
 * argument supplies DataBindingUtil.getDefaultComponent(). It then delegates to the matching
 * deprecated overload, which passes this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
 * Binding for details_screen_button_left_icon_view, which has no variables and no views with ids: it binds its root only.
 */
public abstract class DetailsScreenButtonLeftIconViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, where _localFieldCount sizes the table of observed fields;
   * the subclass passes 0.
   */
  protected DetailsScreenButtonLeftIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenButtonLeftIconViewBinding>inflateInternal(inflater, R.layout.details_screen_button_left_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenButtonLeftIconViewBinding>inflateInternal(inflater, R.layout.details_screen_button_left_icon_view, null, false, component);
  }

  public static DetailsScreenButtonLeftIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenButtonLeftIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout id for the cast to this type to hold.
    return (DetailsScreenButtonLeftIconViewBinding)bind(component, view, R.layout.details_screen_button_left_icon_view);
  }
}
