/*
 * Gives typed access to the TabLayout, ViewPager and LinearLayout that carry ids in the
 * bookings_fragment layout. Instances come from the inflate overloads, which inflate a new tree,
 * or from bind, which wraps one already inflated from this layout. Overloads without a component
 * argument forward DataBindingUtil's default component to their deprecated counterparts, where
 * ViewDataBinding does the work. The fields are final and set once in the constructor, so all
 * three views are reachable without lookups by id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import de.zenvevan.R;

/**
 * Binding for bookings_fragment, which has no variables.
 */
public abstract class BookingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bookingsTabs;

  @NonNull
  public final ViewPager bookingsViewPager;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Views arrive in field order from a subclass that maps them out of the inflated tree;
   * _localFieldCount is handed to ViewDataBinding as is.
   */
  protected BookingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bookingsTabs,
      ViewPager bookingsViewPager,
      LinearLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsTabs = bookingsTabs;
    this.bookingsViewPager = bookingsViewPager;
    this.mainContent = mainContent;
  }

  @NonNull
  public static BookingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot false, root only
    // lends layout params and the caller attaches the tree.
    return ViewDataBinding.<BookingsFragmentBinding>inflateInternal(inflater, R.layout.bookings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without container layout
    // params.
    return ViewDataBinding.<BookingsFragmentBinding>inflateInternal(inflater, R.layout.bookings_fragment, null, false, component);
  }

  public static BookingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bookings_fragment, because the layout id
    // decides which binding ViewDataBinding builds.
    return (BookingsFragmentBinding)bind(component, view, R.layout.bookings_fragment);
  }
}
