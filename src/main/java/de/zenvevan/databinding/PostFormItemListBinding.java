/*
 * Gives typed access to the post_form_item_list layout through inflate and bind factories.
 * Overloads without a component pass DataBindingUtil's default to the ones that take it. Those
 * forward this layout's resource id to ViewDataBinding, which inflates or looks up the view and
 * returns the matching binding.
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
 * Binding for post_form_item_list, which has no variables and no bound views besides its root.
 */
public abstract class PostFormItemListBinding extends ViewDataBinding {
  protected PostFormItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostFormItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given root is used only for layout parameters; the returned root
    // view is not its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostFormItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostFormItemListBinding>inflateInternal(inflater, R.layout.post_form_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static PostFormItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostFormItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both parent and attach are left out, so no parent layout parameters apply.
    return ViewDataBinding.<PostFormItemListBinding>inflateInternal(inflater, R.layout.post_form_item_list, null, false, component);
  }

  public static PostFormItemListBinding bind(@NonNull View view) {
    // Binds a view that was inflated from post_form_item_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostFormItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostFormItemListBinding)bind(component, view, R.layout.post_form_item_list);
  }
}
