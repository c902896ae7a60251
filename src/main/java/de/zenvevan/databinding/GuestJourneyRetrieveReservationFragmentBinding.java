/*
 * Exposes the views of guest_journey_retrieve_reservation_fragment: a fields container, the
 * scrolling main content, an included retry layout and a search button. Instances come from the
 * inflate and bind factories, which pass this layout's resource id to ViewDataBinding. When no
 * component is given, they use DataBindingUtil.getDefaultComponent(). The concrete subclass the
 * library maps to that id resolves the four views before calling the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;

/**
 * Binding for guest_journey_retrieve_reservation_fragment, which has no variables.
 */
public abstract class GuestJourneyRetrieveReservationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final ScrollView mainContent;

  /**
   * A nested binding for an included layout; its views are reached through this object, not as
   * fields of the outer binding.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  @NonNull
  public final Button searchStayButton;

  protected GuestJourneyRetrieveReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldsLayout,
      ScrollView mainContent,
      RetryLayoutBinding retryLayout,
      Button searchStayButton) {
    // Superclass state is set first; the four final view fields stay fixed from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsLayout = fieldsLayout;
    this.mainContent = mainContent;
    this.retryLayout = retryLayout;
    this.searchStayButton = searchStayButton;
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated entry point, which only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no effect and the view comes back unattached.
    return ViewDataBinding.<GuestJourneyRetrieveReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_retrieve_reservation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like a null parent with false: the caller must attach the returned root view.
    return ViewDataBinding.<GuestJourneyRetrieveReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_retrieve_reservation_fragment, null, false, component);
  }

  public static GuestJourneyRetrieveReservationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyRetrieveReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the library cannot map it to this binding type for
    // the cast.
    return (GuestJourneyRetrieveReservationFragmentBinding)bind(component, view, R.layout.guest_journey_retrieve_reservation_fragment);
  }
}
