/*
 * Base binding for the door lock registration screen. It exposes twelve views as public final
 * fields: the activation code and reservation number inputs, the check, refresh and remove
 * buttons, the loading, no-keys, remove and reservation-check layouts, the key image and two text
 * views. A subclass supplies all of them once through the constructor. Callers get an instance by
 * inflating R.layout.door_lock_registration through an inflate overload or by wrapping an inflated
 * view with bind. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Binding for door_lock_registration, which has no variables.
 */
public abstract class DoorLockRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView doorKeyHintTextView;

  @NonNull
  public final AppCompatImageView doorKeyImageView;

  @NonNull
  public final EditText doorLockActivationCodeEditText;

  @NonNull
  public final AppCompatButton doorLockCheckReservationButton;

  @NonNull
  public final LinearLayout doorLockLoadingLayout;

  @NonNull
  public final LinearLayout doorLockNoKeysLayout;

  @NonNull
  public final AppCompatButton doorLockRefreshButton;

  @NonNull
  public final AppCompatButton doorLockRemoveButton;

  @NonNull
  public final ConstraintLayout doorLockRemoveLayout;

  @NonNull
  public final LinearLayout doorLockReservationCheck;

  @NonNull
  public final EditText doorLockReservationNumberEditText;

  @NonNull
  public final CustomFontTextView unregisterDeviceTextView;

  /**
   * Arguments are positional, and several share a type: two EditTexts, three AppCompatButtons and
   * three LinearLayouts. Swapping two of the same type still compiles but puts the wrong view in a
   * field, so keep the order aligned with the field list, which is in name order.
   */
  protected DoorLockRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView doorKeyHintTextView,
      AppCompatImageView doorKeyImageView,
      EditText doorLockActivationCodeEditText,
      AppCompatButton doorLockCheckReservationButton,
      LinearLayout doorLockLoadingLayout,
      LinearLayout doorLockNoKeysLayout,
      AppCompatButton doorLockRefreshButton,
      AppCompatButton doorLockRemoveButton,
      ConstraintLayout doorLockRemoveLayout,
      LinearLayout doorLockReservationCheck,
      EditText doorLockReservationNumberEditText,
      CustomFontTextView unregisterDeviceTextView) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.doorKeyHintTextView = doorKeyHintTextView;
    this.doorKeyImageView = doorKeyImageView;
    this.doorLockActivationCodeEditText = doorLockActivationCodeEditText;
    this.doorLockCheckReservationButton = doorLockCheckReservationButton;
    this.doorLockLoadingLayout = doorLockLoadingLayout;
    this.doorLockNoKeysLayout = doorLockNoKeysLayout;
    this.doorLockRefreshButton = doorLockRefreshButton;
    this.doorLockRemoveButton = doorLockRemoveButton;
    this.doorLockRemoveLayout = doorLockRemoveLayout;
    this.doorLockReservationCheck = doorLockReservationCheck;
    this.doorLockReservationNumberEditText = doorLockReservationNumberEditText;
    this.unregisterDeviceTextView = unregisterDeviceTextView;
  }

  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and root non-null, the screen is added to root as it is inflated;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorLockRegistrationBinding>inflateInternal(inflater, R.layout.door_lock_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<DoorLockRegistrationBinding>inflateInternal(inflater, R.layout.door_lock_registration, null, false, component);
  }

  public static DoorLockRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorLockRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; view should be inflated from this
    // layout id.
    return (DoorLockRegistrationBinding)bind(component, view, R.layout.door_lock_registration);
  }
}
