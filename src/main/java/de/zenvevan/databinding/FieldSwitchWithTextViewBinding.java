/*
 * Exposes the five child views of the field_switch_with_text_view layout as public final fields
 * and offers static factories that produce or attach a binding for that layout. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. The inflating overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the base class's bind, so
 * every path resolves through the data binding library to a concrete subclass instance.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class FieldSwitchWithTextViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText detailsEditTextView;

  @NonNull
  public final CustomFontTextView switchErrorTextView;

  @NonNull
  public final CustomFontTextView switchHintTextView;

  @NonNull
  public final CustomFontTextView switchTextView;

  @NonNull
  public final SwitchMaterial switchView;

  /**
   * Only subclasses construct this type, handing over the already located child views; the root
   * and the count of observed local fields go straight to ViewDataBinding.
   */
  protected FieldSwitchWithTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText detailsEditTextView, CustomFontTextView switchErrorTextView,
      CustomFontTextView switchHintTextView, CustomFontTextView switchTextView,
      SwitchMaterial switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsEditTextView = detailsEditTextView;
    this.switchErrorTextView = switchErrorTextView;
    this.switchHintTextView = switchHintTextView;
    this.switchTextView = switchTextView;
    this.switchView = switchView;
  }

  @NonNull
  public static FieldSwitchWithTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The flag decides whether the inflated layout is added to root; root may be null, in which
    // case the layout is inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldSwitchWithTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldSwitchWithTextViewBinding>inflateInternal(inflater, R.layout.field_switch_with_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldSwitchWithTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldSwitchWithTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must place
    // it in a view hierarchy.
    return ViewDataBinding.<FieldSwitchWithTextViewBinding>inflateInternal(inflater, R.layout.field_switch_with_text_view, null, false, component);
  }

  public static FieldSwitchWithTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldSwitchWithTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to have been inflated
    // from field_switch_with_text_view.
    return (FieldSwitchWithTextViewBinding)bind(component, view, R.layout.field_switch_with_text_view);
  }
}
