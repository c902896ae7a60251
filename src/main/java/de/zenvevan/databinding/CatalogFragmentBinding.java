/*
 * Gives typed access to the views of the catalog_fragment layout and provides the static calls
 * that produce it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.catalog_fragment, and each bind overload wraps an already inflated view through the
 * base class lookup. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). CatalogFragmentBindingImpl fills the final fields through
 * the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;

public abstract class CatalogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PrivacyInfoLinkView bookingPrivacyView;

  @NonNull
  public final LinearLayout catalogContentView;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is a nested binding for an included layout, not a plain view, so callers reach the
   * included views through its own fields.
   */
  @NonNull
  public final BottomButtonLayoutBinding orderButtonLayout;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * CatalogFragmentBindingImpl passes 1 for the order button binding.
   */
  protected CatalogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivacyInfoLinkView bookingPrivacyView, LinearLayout catalogContentView,
      ImageView closeButton, BottomButtonLayoutBinding orderButtonLayout,
      ProgressBar progressDialog, CustomFontTextView screenNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPrivacyView = bookingPrivacyView;
    this.catalogContentView = catalogContentView;
    this.closeButton = closeButton;
    this.orderButtonLayout = orderButtonLayout;
    this.progressDialog = progressDialog;
    this.screenNameTextView = screenNameTextView;
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with a null root and false, the
    // view is created without a parent.
    return ViewDataBinding.<CatalogFragmentBinding>inflateInternal(inflater, R.layout.catalog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view, so its layout params come from
    // no parent.
    return ViewDataBinding.<CatalogFragmentBinding>inflateInternal(inflater, R.layout.catalog_fragment, null, false, component);
  }

  public static CatalogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from catalog_fragment, because the base lookup picks
    // the binding class by that layout id.
    return (CatalogFragmentBinding)bind(component, view, R.layout.catalog_fragment);
  }
}
