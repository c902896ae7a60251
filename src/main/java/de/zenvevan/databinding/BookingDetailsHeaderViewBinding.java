/*
 * Gives typed access to the four views with ids in the booking_details_header_view layout: a
 * GalleryPageView, a DetailsScreenInfoView and two buttons. A caller gets an instance in one of
 * two ways. The inflate overloads build a new view tree, and bind wraps a tree already inflated
 * from this layout. Each overload without a component argument fetches DataBindingUtil's default
 * component and passes it on to its deprecated twin, which does the work through ViewDataBinding.
 * The fields are final and set once in the constructor, so callers read the views without any
 * lookup by id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.DetailsScreenInfoView;
import de.zenvevan.presentation.components.views.gallery.GalleryPageView;

/**
 * Binding for booking_details_header_view; the fields are its views with ids, in name order.
 */
public abstract class BookingDetailsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final GalleryPageView detailsImagesGallery;

  @NonNull
  public final DetailsScreenInfoView detailsInfoScreen;

  @NonNull
  public final Button reservationCancelButton;

  @NonNull
  public final Button reservationConfirmButton;

  /**
   * Takes the views in the same order as the fields. A subclass pulls them out of the mapped view
   * tree, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BookingDetailsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryPageView detailsImagesGallery,
      DetailsScreenInfoView detailsInfoScreen,
      Button reservationCancelButton,
      Button reservationConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsImagesGallery = detailsImagesGallery;
    this.detailsInfoScreen = detailsInfoScreen;
    this.reservationCancelButton = reservationCancelButton;
    this.reservationConfirmButton = reservationConfirmButton;
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, and root and attachToRoot act as in
    // LayoutInflater.inflate. With attachToRoot true the new tree is added to root. With false,
    // root only lends layout params.
    return ViewDataBinding.<BookingDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.booking_details_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and has
    // no layout params from a container until it is added to one.
    return ViewDataBinding.<BookingDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.booking_details_header_view, null, false, component);
  }

  public static BookingDetailsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast fits only a
    // view inflated from booking_details_header_view.
    return (BookingDetailsHeaderViewBinding)bind(component, view, R.layout.booking_details_header_view);
  }
}
