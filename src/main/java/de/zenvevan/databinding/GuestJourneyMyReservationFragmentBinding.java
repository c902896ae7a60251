/*
 * Exposes seven parts of the guest_journey_my_reservation_fragment layout as public final fields:
 * a ScrollView, a CardView, three CustomFontTextView fields, a Button, and a
 * GuestJourneyReservationLayoutBinding for an included layout. Static factories produce the
 * binding. Overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to deprecated overloads, which are where the layout id reaches ViewDataBinding. Fields
 * are set once in the constructor and read directly by callers.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for guest_journey_my_reservation_fragment, which has no variables.
 */
public abstract class GuestJourneyMyReservationFragmentBinding extends ViewDataBinding {
  /**
   * Typed as ScrollView, so scroll calls need no cast.
   */
  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final CustomFontTextView registerBoxDelimiterTextView;

  @NonNull
  public final CustomFontTextView registerBoxHeadlineTextView;

  @NonNull
  public final CustomFontTextView registerBoxInfoTextView;

  /**
   * Typed as CardView, so card properties such as elevation or corner radius are reachable without
   * a cast.
   */
  @NonNull
  public final CardView registerBoxLayout;

  @NonNull
  public final Button registerBoxSubmitButton;

  /**
   * A nested binding rather than a view: the included layout's own views are reached through its
   * fields, and its root through getRoot().
   */
  @NonNull
  public final GuestJourneyReservationLayoutBinding reservationLayout;

  /**
   * Assigns each argument to the field of the same name and passes _localFieldCount through to
   * ViewDataBinding.
   */
  protected GuestJourneyMyReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView mainContent,
      CustomFontTextView registerBoxDelimiterTextView,
      CustomFontTextView registerBoxHeadlineTextView,
      CustomFontTextView registerBoxInfoTextView,
      CardView registerBoxLayout,
      Button registerBoxSubmitButton,
      GuestJourneyReservationLayoutBinding reservationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.registerBoxDelimiterTextView = registerBoxDelimiterTextView;
    this.registerBoxHeadlineTextView = registerBoxHeadlineTextView;
    this.registerBoxInfoTextView = registerBoxInfoTextView;
    this.registerBoxLayout = registerBoxLayout;
    this.registerBoxSubmitButton = registerBoxSubmitButton;
    this.reservationLayout = reservationLayout;
  }

  /**
   * With attachToRoot false the new tree is returned detached, and root, which may be null, only
   * lends layout parameters.
   */
  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root in a container.
   */
  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, without inflating a new one.
   */
  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestJourneyMyReservationFragmentBinding)bind(component, view, R.layout.guest_journey_my_reservation_fragment);
  }
}
