/*
 * Binds the root of hotel_item_view without exposing any view fields. Each inflate overload and
 * bind route the same layout resource id through ViewDataBinding. The forms without a component
 * supply DataBindingUtil.getDefaultComponent().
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
 * Binding for hotel_item_view, which has no variables and no views with ids: it binds its root only.
 */
public abstract class HotelItemViewBinding extends ViewDataBinding {
  /**
   * The subclass has no views to resolve and passes only the component, root and field count.
   */
  protected HotelItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HotelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds; the type argument sets the
    // return type.
    return ViewDataBinding.<HotelItemViewBinding>inflateInternal(inflater, R.layout.hotel_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HotelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, leaving the caller to add the view.
    return ViewDataBinding.<HotelItemViewBinding>inflateInternal(inflater, R.layout.hotel_item_view, null, false, component);
  }

  public static HotelItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from this layout, since the cast trusts the library's id-to-type
    // mapping.
    return (HotelItemViewBinding)bind(component, view, R.layout.hotel_item_view);
  }
}
