/*
 * Gives typed access to the five views of the screen_convention_code_conventions layout: a code
 * field, a list, a login layout, a login button and a text view. Static factories inflate that
 * layout or attach to an existing one. Those without a component argument pass DataBindingUtil's
 * default component to deprecated siblings, which call ViewDataBinding with
 * R.layout.screen_convention_code_conventions. The class only holds the view references. Because
 * it is abstract, the object the factories return is always a concrete subclass that carries the
 * rebinding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ScreenConventionCodeConventionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText conventionCode;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout logInConventionLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CustomFontTextView textView2;

  /**
   * Views are passed in already located and stored as given, one per final field. _localFieldCount
   * is handed to ViewDataBinding as the number of observed fields.
   */
  protected ScreenConventionCodeConventionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText conventionCode, ListView listView,
      LinearLayout logInConventionLayout, Button loginBtn, CustomFontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conventionCode = conventionCode;
    this.listView = listView;
    this.logInConventionLayout = logInConventionLayout;
    this.loginBtn = loginBtn;
    this.textView2 = textView2;
  }

  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding type to screen_convention_code_conventions.
    return ViewDataBinding.<ScreenConventionCodeConventionsBinding>inflateInternal(inflater, R.layout.screen_convention_code_conventions, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the detached form of the four-argument inflate, with a null root and attachToRoot
    // false.
    return ViewDataBinding.<ScreenConventionCodeConventionsBinding>inflateInternal(inflater, R.layout.screen_convention_code_conventions, null, false, component);
  }

  /**
   * The view should be the root of an inflated screen_convention_code_conventions; the result is
   * not marked non-null.
   */
  public static ScreenConventionCodeConventionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @Deprecated
  public static ScreenConventionCodeConventionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view under this layout id, forwarding component unchanged,
    // and narrows it to this type.
    return (ScreenConventionCodeConventionsBinding)bind(component, view, R.layout.screen_convention_code_conventions);
  }
}
