/*
 * Base binding for the circle button layout. It exposes the circle frame, the image and the text
 * view as public final fields that a subclass supplies once through the constructor. Instances
 * come from inflating R.layout.details_screen_circle_button or from bind on an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass this layout id to inflateInternal or ViewDataBinding.bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for details_screen_circle_button; the fields are its views with ids, in name order.
 */
public abstract class DetailsScreenCircleButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final CustomFontTextView detailsTextView;

  /**
   * Parameter order matches field name order. The subclass casts bindings 1, 2 and 3 into
   * circleLayout, detailsImage and detailsTextView, and keeps the LinearLayout root itself, since
   * the root is none of these fields.
   */
  protected DetailsScreenCircleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout circleLayout,
      ImageView detailsImage,
      CustomFontTextView detailsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLayout = circleLayout;
    this.detailsImage = detailsImage;
    this.detailsTextView = detailsTextView;
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true makes the button a child of root; otherwise root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenCircleButtonBinding>inflateInternal(inflater, R.layout.details_screen_circle_button, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller must place the returned root in a container.
    return ViewDataBinding.<DetailsScreenCircleButtonBinding>inflateInternal(inflater, R.layout.details_screen_circle_button, null, false, component);
  }

  public static DetailsScreenCircleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenCircleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from this layout id, otherwise the cast to this type does not hold.
    return (DetailsScreenCircleButtonBinding)bind(component, view, R.layout.details_screen_circle_button);
  }
}
