/*
 * Gives typed access to five views with ids in the booking_list_item_view layout: an ImageView,
 * three CustomFontTextView instances and a plain View. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding. Each field is final and assigned once in the
 * constructor, so code holding a binding reads the views directly.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for booking_list_item_view, which has no variables.
 */
public abstract class BookingListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conventionTypeImageView;

  @NonNull
  public final CustomFontTextView detailsBookingTextView;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomFontTextView timeTextView;

  @NonNull
  public final CustomFontTextView titleBookingTextView;

  /**
   * The view arguments follow the field order. A subclass passes them in from its mapped view
   * array, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BookingListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conventionTypeImageView,
      CustomFontTextView detailsBookingTextView,
      View dividerView,
      CustomFontTextView timeTextView,
      CustomFontTextView titleBookingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conventionTypeImageView = conventionTypeImageView;
    this.detailsBookingTextView = detailsBookingTextView;
    this.dividerView = dividerView;
    this.timeTextView = timeTextView;
    this.titleBookingTextView = titleBookingTextView;
  }

  @NonNull
  public static BookingListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot false, root only
    // supplies layout params and the caller adds the item itself.
    return ViewDataBinding.<BookingListItemViewBinding>inflateInternal(inflater, R.layout.booking_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BookingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the item root comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<BookingListItemViewBinding>inflateInternal(inflater, R.layout.booking_list_item_view, null, false, component);
  }

  public static BookingListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding by layout id. The cast holds only for a view inflated from
    // booking_list_item_view.
    return (BookingListItemViewBinding)bind(component, view, R.layout.booking_list_item_view);
  }
}
