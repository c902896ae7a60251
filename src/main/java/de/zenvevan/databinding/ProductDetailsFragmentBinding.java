/*
 * Abstract binding for the product details layout that exposes nine views as final public fields,
 * which a subclass fills once through the protected constructor. Callers get an instance from
 * inflate, which builds the tree from R.layout.product_details_fragment, or from bind, which wraps
 * a root that is already inflated. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component. The quantity controls are not a single
 * view but a nested QuantityAdjustLayoutBinding, reached through quantityAdjustLayout.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for product_details_fragment (no variables); quantity_adjust_layout is a plain included layout.
 */
public abstract class ProductDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText commentEditTextView;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final CustomFontTextView productCaption;

  @NonNull
  public final CustomFontTextView productDetails;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  /**
   * Holds the nested binding rather than a view, so callers reach addQuantityButton,
   * removeQuantityButton and productQuantityTextView through it.
   */
  @NonNull
  public final QuantityAdjustLayoutBinding quantityAdjustLayout;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  /**
   * Stores every view exactly as passed and looks nothing up, so the caller must already have
   * found and cast each one; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ProductDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, EditText commentEditTextView, Button orderButton, CustomFontTextView productCaption, CustomFontTextView productDetails, CustomFontTextView productName, CustomFontTextView productPrice, QuantityAdjustLayoutBinding quantityAdjustLayout, CustomFontTextView screenNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.commentEditTextView = commentEditTextView;
    this.orderButton = orderButton;
    this.productCaption = productCaption;
    this.productDetails = productDetails;
    this.productName = productName;
    this.productPrice = productPrice;
    this.quantityAdjustLayout = quantityAdjustLayout;
    this.screenNameTextView = screenNameTextView;
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies the
    // layout params.
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, null, false, component);
  }

  public static ProductDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (ProductDetailsFragmentBinding)bind(component, view, R.layout.product_details_fragment);
  }
}
