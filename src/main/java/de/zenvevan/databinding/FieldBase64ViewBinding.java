/*
 * Gives typed access to four views of the field_base64_view layout: a button, an image and two
 * CustomFontTextView labels. The protected constructor receives those views from a subclass and
 * stores them in public final fields, so callers read them straight from the binding after inflate
 * or bind. The inflate and bind overloads without a component add DataBindingUtil's default one
 * and forward to the deprecated overloads, which end in ViewDataBinding's inflateInternal or bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for field_base64_view, which has no variables.
 */
public abstract class FieldBase64ViewBinding extends ViewDataBinding {
  @NonNull
  public final Button binaryButton;

  @NonNull
  public final CustomFontTextView binaryErrorTextView;

  @NonNull
  public final ImageView binaryImage;

  @NonNull
  public final CustomFontTextView hintTextView;

  /**
   * The fields are final, so each keeps the view handed in here for the binding's whole lifetime.
   */
  protected FieldBase64ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button binaryButton,
      CustomFontTextView binaryErrorTextView,
      ImageView binaryImage,
      CustomFontTextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.binaryButton = binaryButton;
    this.binaryErrorTextView = binaryErrorTextView;
    this.binaryImage = binaryImage;
    this.hintTextView = hintTextView;
  }

  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldBase64ViewBinding>inflateInternal(inflater, R.layout.field_base64_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return ViewDataBinding.<FieldBase64ViewBinding>inflateInternal(inflater, R.layout.field_base64_view, null, false, component);
  }

  public static FieldBase64ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldBase64ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows to this type; a binding of another type for this layout id would throw
    // ClassCastException.
    return (FieldBase64ViewBinding)bind(component, view, R.layout.field_base64_view);
  }
}
