/*
 * Binds the root of image_text_card_view_layout and offers no view fields. The inflate overloads
 * and bind hand this layout's resource id to the ViewDataBinding helpers. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for image_text_card_view_layout, which has no variables and no views with ids: it binds its root only.
 */
public abstract class ImageTextCardViewLayoutBinding extends ViewDataBinding {
  /**
   * With no views to look up, a subclass passes only the component, root and field count.
   */
  protected ImageTextCardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when root is null, attachToRoot does nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class comes from the layout id; the type argument only fixes what the caller
    // receives.
    return ViewDataBinding.<ImageTextCardViewLayoutBinding>inflateInternal(inflater, R.layout.image_text_card_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root for the caller to attach.
    return ViewDataBinding.<ImageTextCardViewLayoutBinding>inflateInternal(inflater, R.layout.image_text_card_view_layout, null, false, component);
  }

  public static ImageTextCardViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextCardViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from this layout so the library maps it to this binding type; otherwise the
    // cast cannot hold.
    return (ImageTextCardViewLayoutBinding)bind(component, view, R.layout.image_text_card_view_layout);
  }
}
