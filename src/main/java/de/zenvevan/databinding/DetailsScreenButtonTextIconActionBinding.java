/*
 * Base binding for the text-and-icon action button layout. It exposes the image, the layout
 * container and the text view as public final fields, set once through the constructor by a
 * subclass. Callers obtain it by inflating R.layout.details_screen_button_text_icon_action or by
 * binding an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind with this layout id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for details_screen_button_text_icon_action; the fields are its views with ids, in name order.
 */
public abstract class DetailsScreenButtonTextIconActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final CustomFontTextView detailsTextView;

  /**
   * The parameters follow field name order, not view position. The subclass passes slot 1 as
   * detailsImage and slot 0, the root, as detailsLayout, so a new view needs a matching parameter
   * here in the same order.
   */
  protected DetailsScreenButtonTextIconActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsImage,
      LinearLayout detailsLayout,
      CustomFontTextView detailsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsImage = detailsImage;
    this.detailsLayout = detailsLayout;
    this.detailsTextView = detailsTextView;
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and root non-null, the button is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenButtonTextIconActionBinding>inflateInternal(inflater, R.layout.details_screen_button_text_icon_action, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<DetailsScreenButtonTextIconActionBinding>inflateInternal(inflater, R.layout.details_screen_button_text_icon_action, null, false, component);
  }

  public static DetailsScreenButtonTextIconActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenButtonTextIconActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should have been inflated from this layout id, or the cast to this type
    // does not hold.
    return (DetailsScreenButtonTextIconActionBinding)bind(component, view, R.layout.details_screen_button_text_icon_action);
  }
}
