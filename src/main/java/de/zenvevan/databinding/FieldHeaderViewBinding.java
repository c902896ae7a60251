/*
 * Binding base for field_header_view exposing its header label as a public CustomFontTextView
 * field. A subclass passes the label to the protected constructor, which stores it once; callers
 * get the binding from inflate, which creates the view tree, or bind, which wraps an existing one.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that call into ViewDataBinding.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for field_header_view, which has no variables.
 */
public abstract class FieldHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerLabelTextView;

  protected FieldHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView headerLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final field, so the label reference set here stays the same for the binding's lifetime.
    this.headerLabelTextView = headerLabelTextView;
  }

  @NonNull
  public static FieldHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldHeaderViewBinding>inflateInternal(inflater, R.layout.field_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<FieldHeaderViewBinding>inflateInternal(inflater, R.layout.field_header_view, null, false, component);
  }

  public static FieldHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result to this type.
    return (FieldHeaderViewBinding)bind(component, view, R.layout.field_header_view);
  }
}
