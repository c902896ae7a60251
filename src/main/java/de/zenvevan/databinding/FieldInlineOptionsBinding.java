/*
 * Creates FieldInlineOptionsBinding instances for the field_inline_options layout, either by
 * inflating it or by binding an already inflated root. Calls without a component are routed
 * through DataBindingUtil's default component to the deprecated overloads, and those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.field_inline_options. The
 * class itself keeps nothing beyond the base state set in the protected constructor.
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
 * Binding for field_inline_options, which has no variables and no views with ids: it binds its root only.
 */
public abstract class FieldInlineOptionsBinding extends ViewDataBinding {
  protected FieldInlineOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; then attachToRoot has no effect and no layout params are generated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldInlineOptionsBinding>inflateInternal(inflater, R.layout.field_inline_options, root, attachToRoot, component);
  }

  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, via the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FieldInlineOptionsBinding>inflateInternal(inflater, R.layout.field_inline_options, null, false, component);
  }

  public static FieldInlineOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldInlineOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldInlineOptionsBinding)bind(component, view, R.layout.field_inline_options);
  }
}
