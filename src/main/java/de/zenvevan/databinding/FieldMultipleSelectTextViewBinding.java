/*
 * Holds the views of field_multiple_select_text_view as final typed fields: a label, a
 * NachoTextView, and hint and error text views. Static factories inflate that layout or bind to
 * one already inflated. Overloads without a component use DataBindingUtil's default one and
 * forward to deprecated overloads, which pass the layout id to ViewDataBinding and return the
 * concrete subclass.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hootsuite.nachos.NachoTextView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class FieldMultipleSelectTextViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView labelTextView;

  @NonNull
  public final CustomFontTextView multipleSelectErrorTextView;

  @NonNull
  public final CustomFontTextView multipleSelectHintTextView;

  @NonNull
  public final NachoTextView nachoTextView;

  /**
   * Receives the views mapped by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FieldMultipleSelectTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView labelTextView,
      CustomFontTextView multipleSelectErrorTextView, CustomFontTextView multipleSelectHintTextView,
      NachoTextView nachoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
    this.multipleSelectErrorTextView = multipleSelectErrorTextView;
    this.multipleSelectHintTextView = multipleSelectHintTextView;
    this.nachoTextView = nachoTextView;
  }

  @NonNull
  public static FieldMultipleSelectTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params for inflation; the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldMultipleSelectTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldMultipleSelectTextViewBinding>inflateInternal(inflater, R.layout.field_multiple_select_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldMultipleSelectTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldMultipleSelectTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root to place itself.
    return ViewDataBinding.<FieldMultipleSelectTextViewBinding>inflateInternal(inflater, R.layout.field_multiple_select_text_view, null, false, component);
  }

  public static FieldMultipleSelectTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldMultipleSelectTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id; the cast holds only for views from
    // field_multiple_select_text_view.
    return (FieldMultipleSelectTextViewBinding)bind(component, view, R.layout.field_multiple_select_text_view);
  }
}
