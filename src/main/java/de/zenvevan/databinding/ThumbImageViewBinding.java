/*
 * Declares the public binding type for thumb_image_view with static factories that inflate the
 * layout or bind an already inflated view. The non-deprecated overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the thumb_image_view
 * layout id to ViewDataBinding.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Binding for thumb_image_view, which has no variables and no bound views besides its root.
 */
public abstract class ThumbImageViewBinding extends ViewDataBinding {
  /**
   * For subclasses, whose observable field count is passed as _localFieldCount.
   */
  protected ThumbImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is taken from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root contributes only layout params.
    return ViewDataBinding.<ThumbImageViewBinding>inflateInternal(inflater, R.layout.thumb_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attachment is used for this inflation.
    return ViewDataBinding.<ThumbImageViewBinding>inflateInternal(inflater, R.layout.thumb_image_view, null, false, component);
  }

  public static ThumbImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be inflated from thumb_image_view, because the result is cast to
    // this type.
    return (ThumbImageViewBinding)bind(component, view, R.layout.thumb_image_view);
  }
}
