/*
 * Wraps the field_options_view layout as a binding that declares no view fields. Callers use it to
 * inflate the layout or to bind an existing view, then reach the tree through getRoot. The
 * overloads without a component argument fetch DataBindingUtil's default component, which may be
 * null, and pass it on to the deprecated overloads, where the layout id meets ViewDataBinding.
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
 * Binding for field_options_view, which has no variables and no views with ids: it binds its root only.
 */
public abstract class FieldOptionsViewBinding extends ViewDataBinding {
  protected FieldOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated tree to root at once; false leaves it detached for the
   * caller to add.
   */
  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldOptionsViewBinding>inflateInternal(inflater, R.layout.field_options_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached root without parent layout parameters.
    return ViewDataBinding.<FieldOptionsViewBinding>inflateInternal(inflater, R.layout.field_options_view, null, false, component);
  }

  /**
   * Use this for a view that already holds this layout; nothing is inflated.
   */
  public static FieldOptionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldOptionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldOptionsViewBinding)bind(component, view, R.layout.field_options_view);
  }
}
