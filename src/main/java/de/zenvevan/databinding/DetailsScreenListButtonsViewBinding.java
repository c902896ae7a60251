/*
 * Base binding for the list buttons layout. It exposes a FrameLayout container and the
 * LinearLayout inside it as public final fields set once by a subclass. Instances come from
 * inflating R.layout.details_screen_list_buttons_view or from bind on an existing view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which use inflateInternal or ViewDataBinding.bind with this layout id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Binding for details_screen_list_buttons_view; the fields are its views with ids, in name order.
 */
public abstract class DetailsScreenListButtonsViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailsButtonsContainer;

  @NonNull
  public final LinearLayout detailsButtonsLinearLayout;

  /**
   * detailsButtonsContainer is the layout's root: the subclass passes slot 0 for it and slot 1,
   * found by id, for detailsButtonsLinearLayout.
   */
  protected DetailsScreenListButtonsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailsButtonsContainer,
      LinearLayout detailsButtonsLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsButtonsContainer = detailsButtonsContainer;
    this.detailsButtonsLinearLayout = detailsButtonsLinearLayout;
  }

  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the container is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsScreenListButtonsViewBinding>inflateInternal(inflater, R.layout.details_screen_list_buttons_view, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<DetailsScreenListButtonsViewBinding>inflateInternal(inflater, R.layout.details_screen_list_buttons_view, null, false, component);
  }

  public static DetailsScreenListButtonsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsScreenListButtonsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (DetailsScreenListButtonsViewBinding)bind(component, view, R.layout.details_screen_list_buttons_view);
  }
}
