/*
 * Holds typed references to the ten views of the booking form layout and offers static entry
 * points that either inflate that layout or wrap an already inflated view. Each entry point ends
 * in the ViewDataBinding base, which builds the concrete subclass for the layout id. That subclass
 * finds the views and passes them to the protected constructor, so each public field is set once
 * and never reassigned. The overloads without a component argument forward DataBindingUtil's
 * default component to the variants that take one.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.CustomWebView;
import de.zenvevan.presentation.components.views.ExpandableTextView;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;

public abstract class BookingEditableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout availabilityActionsLayoutContent;

  @NonNull
  public final CustomFontTextView availabilityErrorTextView;

  @NonNull
  public final PrivacyInfoLinkView bookingPrivacyView;

  @NonNull
  public final NestedScrollView bookingScrollView;

  @NonNull
  public final LinearLayout editableFormLinearLayoutContent;

  @NonNull
  public final ExpandableTextView expandableDetailsView;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final CustomWebView successWebView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Called only by a subclass that has already located the views; _localFieldCount goes to the
   * base class, which uses it to size its table of observed fields.
   */
  protected BookingEditableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout availabilityActionsLayoutContent, CustomFontTextView availabilityErrorTextView,
      PrivacyInfoLinkView bookingPrivacyView, NestedScrollView bookingScrollView,
      LinearLayout editableFormLinearLayoutContent, ExpandableTextView expandableDetailsView,
      ProgressBar progressDialog, Button requestButton, CustomWebView successWebView,
      CustomFontTextView titleTextView) {
    // The base constructor has to run before any field is assigned. Two LinearLayout and two
    // CustomFontTextView parameters share a type, so swapping their order would still compile but
    // bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityActionsLayoutContent = availabilityActionsLayoutContent;
    this.availabilityErrorTextView = availabilityErrorTextView;
    this.bookingPrivacyView = bookingPrivacyView;
    this.bookingScrollView = bookingScrollView;
    this.editableFormLinearLayoutContent = editableFormLinearLayoutContent;
    this.expandableDetailsView = expandableDetailsView;
    this.progressDialog = progressDialog;
    this.requestButton = requestButton;
    this.successWebView = successWebView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id and returns the binding registered for that id; the
    // type argument only fixes the return type.
    return ViewDataBinding.<BookingEditableLayoutBinding>inflateInternal(inflater, R.layout.booking_editable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout attributes on the root element are not turned into layout
    // parameters until the view is added to a container.
    return ViewDataBinding.<BookingEditableLayoutBinding>inflateInternal(inflater, R.layout.booking_editable_layout, null, false, component);
  }

  public static BookingEditableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingEditableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout, since the cast relies on the base class
    // returning the binding registered for that layout id.
    return (BookingEditableLayoutBinding)bind(component, view, R.layout.booking_editable_layout);
  }
}
