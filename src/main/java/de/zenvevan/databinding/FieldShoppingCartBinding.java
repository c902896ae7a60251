/*
 * Exposes eight views of the field_shopping_cart layout as public final fields: four
 * CustomFontTextView fields, a RecyclerView, a LinearLayout and two ServiceFeeItemBinding
 * instances for included layouts. The static factories create it. Overloads without a component
 * argument take DataBindingUtil's default component and delegate to deprecated overloads, which
 * pass R.layout.field_shopping_cart to ViewDataBinding. Callers reach the included layouts' views
 * through the nested bindings rather than through fields here.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for field_shopping_cart, which has no variables.
 */
public abstract class FieldShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView errorTextView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  /**
   * Typed as a binding, not a view: its own views are reached through its fields, and its root
   * through getRoot().
   */
  @NonNull
  public final ServiceFeeItemBinding serviceFeeLayout;

  @NonNull
  public final CustomFontTextView shoppingCartTextView;

  /**
   * Same binding type as serviceFeeLayout but held in its own field, so each include is addressed
   * by its field name.
   */
  @NonNull
  public final ServiceFeeItemBinding subtotalLayout;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final CustomFontTextView totalPrice;

  @NonNull
  public final CustomFontTextView totalTitle;

  /**
   * Stores each argument in the field of the same name; _localFieldCount goes to ViewDataBinding
   * untouched.
   */
  protected FieldShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView errorTextView,
      RecyclerView orderRecyclerView,
      ServiceFeeItemBinding serviceFeeLayout,
      CustomFontTextView shoppingCartTextView,
      ServiceFeeItemBinding subtotalLayout,
      LinearLayout totalLayout,
      CustomFontTextView totalPrice,
      CustomFontTextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.orderRecyclerView = orderRecyclerView;
    this.serviceFeeLayout = serviceFeeLayout;
    this.shoppingCartTextView = shoppingCartTextView;
    this.subtotalLayout = subtotalLayout;
    this.totalLayout = totalLayout;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  /**
   * When attachToRoot is false, root may be null or may only supply layout parameters; the tree is
   * not added to it.
   */
  @NonNull
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldShoppingCartBinding>inflateInternal(inflater, R.layout.field_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no layout parameters come from a container, and the caller attaches the
   * root.
   */
  @NonNull
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FieldShoppingCartBinding>inflateInternal(inflater, R.layout.field_shopping_cart, null, false, component);
  }

  /**
   * Binds an already inflated field_shopping_cart view instead of inflating a new one.
   */
  public static FieldShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldShoppingCartBinding)bind(component, view, R.layout.field_shopping_cart);
  }
}
