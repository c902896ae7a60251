/*
 * Exposes the views of the field_date_time_view layout as typed final fields and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each short
 * factory forwards to its deprecated twin with DataBindingUtil's default binding component. Those
 * twins pass the layout id to ViewDataBinding, which creates the concrete subclass. A subclass
 * sets the five view fields once through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsContainerView;

public abstract class FieldDateTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final CustomFontTextView dateTextView;

  @NonNull
  public final TextView dateTimeErrorTextView;

  @NonNull
  public final FieldOptionsContainerView optionsContainerLayout;

  @NonNull
  public final EditText timeEditText;

  /**
   * Called by the concrete subclass with views it has already located; the local field count is
   * passed straight to ViewDataBinding.
   */
  protected FieldDateTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dateEditText, CustomFontTextView dateTextView, TextView dateTimeErrorTextView,
      FieldOptionsContainerView optionsContainerLayout, EditText timeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEditText = dateEditText;
    this.dateTextView = dateTextView;
    this.dateTimeErrorTextView = dateTimeErrorTextView;
    this.optionsContainerLayout = optionsContainerLayout;
    this.timeEditText = timeEditText;
  }

  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, and the caller must add it
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldDateTimeViewBinding>inflateInternal(inflater, R.layout.field_date_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and no parent layout params are
    // resolved.
    return ViewDataBinding.<FieldDateTimeViewBinding>inflateInternal(inflater, R.layout.field_date_time_view, null, false, component);
  }

  public static FieldDateTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldDateTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from field_date_time_view.
    return (FieldDateTimeViewBinding)bind(component, view, R.layout.field_date_time_view);
  }
}
