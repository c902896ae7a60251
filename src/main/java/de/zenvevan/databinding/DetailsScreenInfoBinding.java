/*
 * Gives typed access to the details_screen_info layout, whose one exposed view is
 * infoButtonsLayout. The inflate overloads go through ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap an existing view. Overloads with no component argument
 * use DataBindingUtil.getDefaultComponent(). DetailsScreenInfoBindingImpl supplies the view
 * through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class DetailsScreenInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoButtonsLayout;

  /**
   * The subclass passes 0 as _localFieldCount because this layout observes no fields.
   */
  protected DetailsScreenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButtonsLayout = infoButtonsLayout;
  }

  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<DetailsScreenInfoBinding>inflateInternal(inflater, R.layout.details_screen_info, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a view with no parent.
    return ViewDataBinding.<DetailsScreenInfoBinding>inflateInternal(inflater, R.layout.details_screen_info, null, false, component);
  }

  public static DetailsScreenInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from details_screen_info, because the base lookup
    // picks the binding class by that layout id.
    return (DetailsScreenInfoBinding)bind(component, view, R.layout.details_screen_info);
  }
}
