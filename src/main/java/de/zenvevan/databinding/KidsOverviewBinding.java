/*
 * Declares the typed view fields of the kids overview screen: buttons, three consent switches with
 * their texts, the guardian and kid lists, and the holiday entries. The constructor only stores
 * the views a subclass has resolved, and passes the component, root and observed-field count up to
 * ViewDataBinding. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for R.layout.kids_overview. Callers therefore receive the binding the
 * library maps to that layout, cast to this type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Abstract: instances come from the inflate and bind factories, which return the concrete subclass
 * for this layout.
 */
public abstract class KidsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Button addChildButton;

  @NonNull
  public final Button addGuardianButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final Button deleteConsentButton;

  @NonNull
  public final LinearLayout deleteConsentLayout;

  @NonNull
  public final CustomFontTextView deleteConsentTextView;

  @NonNull
  public final CustomFontTextView errorsTextView;

  @NonNull
  public final SwitchMaterial gdprKidsSwitch;

  @NonNull
  public final CustomFontTextView gdprKidsTextView;

  @NonNull
  public final SwitchMaterial gdprSwitch;

  @NonNull
  public final CustomFontTextView gdprTextView;

  @NonNull
  public final CustomFontTextView guardiansHeader;

  @NonNull
  public final RecyclerView guardiansRecyclerView;

  @NonNull
  public final CustomFontTextView headlineTextView;

  @NonNull
  public final LinearLayout holidayDetailsButton;

  @NonNull
  public final CustomFontTextView holidayDetailsButtonText;

  @NonNull
  public final CustomFontTextView holidayIntervalButtonText;

  @NonNull
  public final CustomFontTextView kidsHeader;

  @NonNull
  public final RecyclerView kidsRecyclerView;

  @NonNull
  public final CustomFontTextView privacyTextView;

  @NonNull
  public final SwitchMaterial responsibilitiesSwitch;

  @NonNull
  public final CustomFontTextView responsibilitiesTextView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CustomFontTextView screenNameTextView;

  /**
   * Arguments are stored one per field in the order given, so a subclass must pass them in exactly
   * this order. Twelve of them are CustomFontTextView and three are plain Button, so a swap would
   * compile but bind the wrong view.
   */
  protected KidsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addChildButton, Button addGuardianButton, AppCompatButton cancelButton,
      LinearLayout consentLayout, Button deleteConsentButton, LinearLayout deleteConsentLayout,
      CustomFontTextView deleteConsentTextView, CustomFontTextView errorsTextView,
      SwitchMaterial gdprKidsSwitch, CustomFontTextView gdprKidsTextView, SwitchMaterial gdprSwitch,
      CustomFontTextView gdprTextView, CustomFontTextView guardiansHeader,
      RecyclerView guardiansRecyclerView, CustomFontTextView headlineTextView,
      LinearLayout holidayDetailsButton, CustomFontTextView holidayDetailsButtonText,
      CustomFontTextView holidayIntervalButtonText, CustomFontTextView kidsHeader,
      RecyclerView kidsRecyclerView, CustomFontTextView privacyTextView,
      SwitchMaterial responsibilitiesSwitch, CustomFontTextView responsibilitiesTextView,
      AppCompatButton saveButton, CustomFontTextView screenNameTextView) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addChildButton = addChildButton;
    this.addGuardianButton = addGuardianButton;
    this.cancelButton = cancelButton;
    this.consentLayout = consentLayout;
    this.deleteConsentButton = deleteConsentButton;
    this.deleteConsentLayout = deleteConsentLayout;
    this.deleteConsentTextView = deleteConsentTextView;
    this.errorsTextView = errorsTextView;
    this.gdprKidsSwitch = gdprKidsSwitch;
    this.gdprKidsTextView = gdprKidsTextView;
    this.gdprSwitch = gdprSwitch;
    this.gdprTextView = gdprTextView;
    this.guardiansHeader = guardiansHeader;
    this.guardiansRecyclerView = guardiansRecyclerView;
    this.headlineTextView = headlineTextView;
    this.holidayDetailsButton = holidayDetailsButton;
    this.holidayDetailsButtonText = holidayDetailsButtonText;
    this.holidayIntervalButtonText = holidayIntervalButtonText;
    this.kidsHeader = kidsHeader;
    this.kidsRecyclerView = kidsRecyclerView;
    this.privacyTextView = privacyTextView;
    this.responsibilitiesSwitch = responsibilitiesSwitch;
    this.responsibilitiesTextView = responsibilitiesTextView;
    this.saveButton = saveButton;
    this.screenNameTextView = screenNameTextView;
  }

  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kids_overview into root, attaching it only if attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<KidsOverviewBinding>inflateInternal(inflater, R.layout.kids_overview, root, attachToRoot, component);
  }

  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<KidsOverviewBinding>inflateInternal(inflater, R.layout.kids_overview, null, false, component);
  }

  public static KidsOverviewBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KidsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view and layout id. The cast assumes the
    // view was inflated from kids_overview.
    return (KidsOverviewBinding)bind(component, view, R.layout.kids_overview);
  }
}
