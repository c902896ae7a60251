/*
 * Gives typed access to three views of the field_option_item_view layout, two CustomFontTextView
 * fields and a LinearLayout, and supplies the static factories that produce it. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to a deprecated sibling. Only those siblings pass R.layout.field_option_item_view to
 * ViewDataBinding. The fields are public and final, so callers read them directly once a factory
 * returns.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for field_option_item_view, which has no variables.
 */
public abstract class FieldOptionItemViewBinding extends ViewDataBinding {
  /**
   * Final, so a binding keeps pointing at the views it was constructed with for its whole life.
   */
  @NonNull
  public final CustomFontTextView fieldOptionDetailsTextView;

  @NonNull
  public final LinearLayout fieldOptionItemLinearLayout;

  @NonNull
  public final CustomFontTextView fieldOptionTitleTextView;

  /**
   * Stores the views a concrete subclass passes in; _localFieldCount goes to ViewDataBinding
   * unchanged and tells it how many observable fields to track.
   */
  protected FieldOptionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView fieldOptionDetailsTextView,
      LinearLayout fieldOptionItemLinearLayout,
      CustomFontTextView fieldOptionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldOptionDetailsTextView = fieldOptionDetailsTextView;
    this.fieldOptionItemLinearLayout = fieldOptionItemLinearLayout;
    this.fieldOptionTitleTextView = fieldOptionTitleTextView;
  }

  /**
   * Set attachToRoot false to get a view that is not yet added to root; root may then still supply
   * layout parameters, or be null.
   */
  @NonNull
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldOptionItemViewBinding>inflateInternal(inflater, R.layout.field_option_item_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and carries no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldOptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FieldOptionItemViewBinding>inflateInternal(inflater, R.layout.field_option_item_view, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of creating one.
   */
  public static FieldOptionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldOptionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldOptionItemViewBinding)bind(component, view, R.layout.field_option_item_view);
  }
}
