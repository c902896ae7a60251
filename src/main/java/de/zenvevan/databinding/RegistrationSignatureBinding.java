/*
 * Gives typed access to the six views of the registration_signature layout, among them a
 * finger-paint drawing view and a clear button. It also offers static ways to get a binding, by
 * inflating that layout or by attaching to a view that already holds it. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated siblings, which
 * call ViewDataBinding with R.layout.registration_signature. The class stores only the view
 * references. The object actually returned is a concrete subclass that adds the dirty flag and the
 * rebind logic.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.FingerPaintView;

public abstract class RegistrationSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final FingerPaintView fingerPaintView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  @NonNull
  public final Button signatureClearButton;

  @NonNull
  public final CustomFontTextView signatureTextView;

  /**
   * Views arrive already located by the subclass and are stored in final fields, so the parameter
   * order must match the subclass call exactly. Two parameters share the CustomFontTextView type
   * and two share the AppCompatButton type, so a swap would still compile and store the wrong
   * view.
   */
  protected RegistrationSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, FingerPaintView fingerPaintView,
      AppCompatButton saveButton, CustomFontTextView screenNameTextView,
      Button signatureClearButton, CustomFontTextView signatureTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.fingerPaintView = fingerPaintView;
    this.saveButton = saveButton;
    this.screenNameTextView = screenNameTextView;
    this.signatureClearButton = signatureClearButton;
    this.signatureTextView = signatureTextView;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. Otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties the returned binding to registration_signature.
    return ViewDataBinding.<RegistrationSignatureBinding>inflateInternal(inflater, R.layout.registration_signature, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached and without layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the detached case of the four-argument inflate.
    return ViewDataBinding.<RegistrationSignatureBinding>inflateInternal(inflater, R.layout.registration_signature, null, false, component);
  }

  /**
   * Expects the root view of an inflated registration_signature; unlike inflate, the result is not
   * marked non-null.
   */
  public static RegistrationSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @Deprecated
  public static RegistrationSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view under this layout id and narrows it to this type; component is
    // forwarded unchanged.
    return (RegistrationSignatureBinding)bind(component, view, R.layout.registration_signature);
  }
}
