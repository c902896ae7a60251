/*
 * Binds only the root of guest_journey_reservation_layout and exposes no view fields. Every
 * inflate overload and bind pass the same layout resource id to the ViewDataBinding helpers. The
 * forms without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for guest_journey_reservation_layout, which has no variables and no views with ids: it binds its root only.
 */
public abstract class GuestJourneyReservationLayoutBinding extends ViewDataBinding {
  /**
   * With no views to resolve, a subclass chooses only the root and the field count before calling
   * the superclass.
   */
  protected GuestJourneyReservationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuestJourneyReservationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyReservationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id decides which concrete binding
    // is built; a null root makes attachToRoot meaningless.
    return ViewDataBinding.<GuestJourneyReservationLayoutBinding>inflateInternal(inflater, R.layout.guest_journey_reservation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyReservationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestJourneyReservationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached view and must place it.
    return ViewDataBinding.<GuestJourneyReservationLayoutBinding>inflateInternal(inflater, R.layout.guest_journey_reservation_layout, null, false, component);
  }

  public static GuestJourneyReservationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyReservationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from this layout, since the cast trusts the library to map the layout
    // id to this type.
    return (GuestJourneyReservationLayoutBinding)bind(component, view, R.layout.guest_journey_reservation_layout);
  }
}
