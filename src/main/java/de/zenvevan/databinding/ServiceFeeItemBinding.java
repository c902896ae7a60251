/*
 * Declares the public binding type for service_fee_item and the static factories that create it by
 * inflation or from an existing view. Non-deprecated overloads supply the default component from
 * DataBindingUtil and delegate to the deprecated ones. Those hand the service_fee_item layout id
 * to ViewDataBinding.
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
 * Binding for service_fee_item, which has no variables and no bound views besides its root.
 */
public abstract class ServiceFeeItemBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable fields they register.
   */
  protected ServiceFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is used, and it can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only supplies layout params.
    return ViewDataBinding.<ServiceFeeItemBinding>inflateInternal(inflater, R.layout.service_fee_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<ServiceFeeItemBinding>inflateInternal(inflater, R.layout.service_fee_item, null, false, component);
  }

  public static ServiceFeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from service_fee_item, since the returned binding is
    // cast to this type.
    return (ServiceFeeItemBinding)bind(component, view, R.layout.service_fee_item);
  }
}
