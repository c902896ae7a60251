/*
 * Declares the public binding type for screen_participating_hotels_single_pane_display and the
 * static entry points that create it, either by inflating the layout or by binding an already
 * inflated view. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart. That counterpart passes this layout's id to the
 * ViewDataBinding helpers, which build the concrete binding.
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
 * Binding for screen_participating_hotels_single_pane_display, which has no variables and no bound views besides its root.
 */
public abstract class ScreenParticipatingHotelsSinglePaneDisplayBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, and _localFieldCount is the number of observable fields the
   * subclass registers.
   */
  protected ScreenParticipatingHotelsSinglePaneDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenParticipatingHotelsSinglePaneDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenParticipatingHotelsSinglePaneDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated view without
    // receiving it as a child.
    return ViewDataBinding.<ScreenParticipatingHotelsSinglePaneDisplayBinding>inflateInternal(inflater, R.layout.screen_participating_hotels_single_pane_display, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenParticipatingHotelsSinglePaneDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenParticipatingHotelsSinglePaneDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<ScreenParticipatingHotelsSinglePaneDisplayBinding>inflateInternal(inflater, R.layout.screen_participating_hotels_single_pane_display, null, false, component);
  }

  public static ScreenParticipatingHotelsSinglePaneDisplayBinding bind(@NonNull View view) {
    // Uses the default component just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenParticipatingHotelsSinglePaneDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view tree inflated from this layout, because the cast
    // assumes the runtime returns this binding type.
    return (ScreenParticipatingHotelsSinglePaneDisplayBinding)bind(component, view, R.layout.screen_participating_hotels_single_pane_display);
  }
}
