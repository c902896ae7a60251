package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Typed view holder for screen_convention_code: the code input field and a text view.
 */
public abstract class ScreenConventionCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText conventionCode;

  @NonNull
  public final CustomFontTextView textView;

  /**
   * Parameters follow the base field order; the subclass reads them from slots 1 and 3.
   */
  protected ScreenConventionCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText conventionCode,
      CustomFontTextView textView) {
    // Must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conventionCode = conventionCode;
    this.textView = textView;
  }

  /**
   * Inflates screen_convention_code with the default component; attachToRoot follows the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenConventionCodeBinding>inflateInternal(inflater, R.layout.screen_convention_code, root, attachToRoot, component);
  }

  /**
   * Inflates without parent or attaching.
   */
  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenConventionCodeBinding>inflateInternal(inflater, R.layout.screen_convention_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from screen_convention_code.
   */
  public static ScreenConventionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @Deprecated
  public static ScreenConventionCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup returns a binding for screen_convention_code.
    return (ScreenConventionCodeBinding)bind(component, view, R.layout.screen_convention_code);
  }
}
