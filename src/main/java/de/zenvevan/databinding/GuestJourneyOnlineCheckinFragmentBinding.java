/*
 * Gives typed access to the views of the guest_journey_online_checkin_fragment layout, either by
 * inflating the layout or by binding a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited static bind with this layout's resource id, and
 * the library then builds the concrete subclass registered for that id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms. The seven view
 * fields are final and set once in the protected constructor, so a subclass must find every view
 * before calling it.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for guest_journey_online_checkin_fragment, which has no variables.
 */
public abstract class GuestJourneyOnlineCheckinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final NestedScrollView onlineCheckinLayout;

  /**
   * Holds the binding of an included layout rather than a plain view, so the retry screen's own
   * views are reached through this object.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomFontTextView submitHintTextView;

  protected GuestJourneyOnlineCheckinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldsLayout,
      CustomFontTextView headerSubtitleTextView,
      CustomFontTextView headerTextView,
      NestedScrollView onlineCheckinLayout,
      RetryLayoutBinding retryLayout,
      Button submitButton,
      CustomFontTextView submitHintTextView) {
    // The superclass receives the component, root and local field count first; the view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsLayout = fieldsLayout;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.onlineCheckinLayout = onlineCheckinLayout;
    this.retryLayout = retryLayout;
    this.submitButton = submitButton;
    this.submitHintTextView = submitHintTextView;
  }

  @NonNull
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; root may be null, and then attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestJourneyOnlineCheckinFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_online_checkin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneyOnlineCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching returns a detached root that gets no layout params from a
    // parent.
    return ViewDataBinding.<GuestJourneyOnlineCheckinFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_online_checkin_fragment, null, false, component);
  }

  public static GuestJourneyOnlineCheckinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneyOnlineCheckinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, so the library maps its id
    // to this binding type.
    return (GuestJourneyOnlineCheckinFragmentBinding)bind(component, view, R.layout.guest_journey_online_checkin_fragment);
  }
}
