/*
 * Gives typed access to a button and its enclosing linear layout in the bottom button layout, with
 * static factories that inflate that layout or bind a view that already holds it. Factories
 * without a component argument pass DataBindingUtil's default component on. The variants that take
 * one delegate to the ViewDataBinding base, which builds the concrete subclass.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * bottomLayout is the layout's root view, since the subclass passes slot 0 for it.
   */
  protected BottomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id; when attachToRoot is true the result is also added to
    // root.
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, R.layout.bottom_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, R.layout.bottom_button_layout, null, false, component);
  }

  public static BottomButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class maps this layout id to this binding type, so the view must
    // be the root of this layout.
    return (BottomButtonLayoutBinding)bind(component, view, R.layout.bottom_button_layout);
  }
}
