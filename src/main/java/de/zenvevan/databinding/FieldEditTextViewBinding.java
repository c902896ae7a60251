/*
 * Exposes the views of the field_edit_text_view layout as typed final fields: an edit text, a
 * TextInputLayout, and a placeholder layout with its text view and image button. Static inflate
 * and bind factories without a component argument delegate to deprecated overloads using
 * DataBindingUtil's default component. Those overloads give the layout id to ViewDataBinding so it
 * builds the concrete subclass.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class FieldEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton placeholderImageButton;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final CustomFontTextView placeholderTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The subclass supplies each view here after mapping the layout; the fields are final and not
   * reassigned.
   */
  protected FieldEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageButton placeholderImageButton, LinearLayout placeholderLayout,
      CustomFontTextView placeholderTextView, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.placeholderImageButton = placeholderImageButton;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTextView = placeholderTextView;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation follows LayoutInflater rules: root supplies layout params, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldEditTextViewBinding>inflateInternal(inflater, R.layout.field_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FieldEditTextViewBinding>inflateInternal(inflater, R.layout.field_edit_text_view, null, false, component);
  }

  public static FieldEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id; the cast assumes the view came from
    // field_edit_text_view.
    return (FieldEditTextViewBinding)bind(component, view, R.layout.field_edit_text_view);
  }
}
