/*
 * Typed access to guest_journey_success_checkin_fragment: a submit button plus title and subtitle
 * text views. The inflate overloads and bind end in ViewDataBinding helpers keyed by this layout's
 * resource id. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass the library maps to the id supplies the three views to the constructor, which
 * stores them in final fields.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for guest_journey_success_checkin_fragment, which has no variables.
 */
public abstract class GuestJourneySuccessCheckinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomFontTextView successSubtitleTextView;

  @NonNull
  public final CustomFontTextView successTitleTextView;

  protected GuestJourneySuccessCheckinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton,
      CustomFontTextView successSubtitleTextView,
      CustomFontTextView successTitleTextView) {
    // The superclass gets the component, root and local field count before the three views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.successSubtitleTextView = successSubtitleTextView;
    this.successTitleTextView = successTitleTextView;
  }

  @NonNull
  public static GuestJourneySuccessCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; with a null root, attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneySuccessCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<GuestJourneySuccessCheckinFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_success_checkin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestJourneySuccessCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestJourneySuccessCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is returned detached, with no layout params from a parent.
    return ViewDataBinding.<GuestJourneySuccessCheckinFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_success_checkin_fragment, null, false, component);
  }

  public static GuestJourneySuccessCheckinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestJourneySuccessCheckinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so its id maps to this
    // binding type.
    return (GuestJourneySuccessCheckinFragmentBinding)bind(component, view, R.layout.guest_journey_success_checkin_fragment);
  }
}
