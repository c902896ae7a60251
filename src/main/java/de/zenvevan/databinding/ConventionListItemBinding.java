/*
 * Base type for the convention list item's binding. It holds the item's about button, name text
 * and image as public final views, which a subclass passes in once through the constructor.
 * Callers get an instance by inflating R.layout.convention_list_item through an inflate overload,
 * or by wrapping an already inflated view with bind. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for convention_list_item, which has no variables.
 */
public abstract class ConventionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton aboutButton;

  @NonNull
  public final CustomFontTextView conventionName;

  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The three views are positional and must come in this order.
   */
  protected ConventionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton aboutButton,
      CustomFontTextView conventionName,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.conventionName = conventionName;
    this.image = image;
  }

  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the row is added to root; otherwise root, if
    // given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConventionListItemBinding>inflateInternal(inflater, R.layout.convention_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ConventionListItemBinding>inflateInternal(inflater, R.layout.convention_list_item, null, false, component);
  }

  public static ConventionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConventionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConventionListItemBinding)bind(component, view, R.layout.convention_list_item);
  }
}
