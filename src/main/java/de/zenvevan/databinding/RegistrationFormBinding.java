/*
 * Gives typed access to the five views of the registration_form layout. It also offers static ways
 * to get a binding, either by inflating that layout or by attaching to a view that already holds
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling, which calls into ViewDataBinding with R.layout.registration_form. This
 * abstract class stores only the view references. The object the factories return is a concrete
 * subclass that adds the dirty flag and the rebind logic.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  /**
   * Views arrive already located by the subclass and are stored in final fields, so the parameter
   * order must match the subclass call. cancelButton and saveButton share the AppCompatButton
   * type, so swapping them would still compile and put each button in the other's field.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, Button deleteButton, LinearLayout fieldsLayout,
      AppCompatButton saveButton, CustomFontTextView screenNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.fieldsLayout = fieldsLayout;
    this.saveButton = saveButton;
    this.screenNameTextView = screenNameTextView;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties the returned binding to registration_form.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.registration_form, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.registration_form, null, false, component);
  }

  /**
   * The view should be the root of an inflated registration_form; unlike inflate, the result is
   * not marked non-null.
   */
  public static RegistrationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @Deprecated
  public static RegistrationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id, forwarding component, and narrows it to this
    // type.
    return (RegistrationFormBinding)bind(component, view, R.layout.registration_form);
  }
}
