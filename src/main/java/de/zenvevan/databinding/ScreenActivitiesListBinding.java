/*
 * Gives typed access to the eight views of the screen_activities_list layout: an expandable list,
 * two recycler views, an app bar, a coordinator layout, a no-content view, a switch and a weather
 * view. Static factories either inflate that layout or attach to one that is already inflated.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which call ViewDataBinding with R.layout.screen_activities_list. The
 * abstract class stores only the references. The object returned is a concrete subclass that also
 * drives an included app bar title binding and owns the rebind logic.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomSwitchView;
import de.zenvevan.presentation.components.views.NoContentView;

import ro.dralato.weather.widgets.SmallWeatherView;

public abstract class ScreenActivitiesListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView activitiesExpandableListView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView datePickerRecyclerView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final CustomSwitchView notificationSwitchView;

  @NonNull
  public final SmallWeatherView smallWeatherView;

  /**
   * The subclass passes views that are already located, and each is kept in a final field.
   * datePickerRecyclerView and filtersRecyclerView are adjacent parameters of the same type, so
   * swapping them would compile and put each list in the other's field. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ScreenActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView activitiesExpandableListView, AppBarLayout appBar,
      RecyclerView datePickerRecyclerView,
      RecyclerView filtersRecyclerView, CoordinatorLayout mainContent, NoContentView noContentView,
      CustomSwitchView notificationSwitchView, SmallWeatherView smallWeatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesExpandableListView = activitiesExpandableListView;
    this.appBar = appBar;
    this.datePickerRecyclerView = datePickerRecyclerView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.mainContent = mainContent;
    this.noContentView = noContentView;
    this.notificationSwitchView = notificationSwitchView;
    this.smallWeatherView = smallWeatherView;
  }

  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree joins root. Otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both which layout is inflated and which binding type comes back.
    return ViewDataBinding.<ScreenActivitiesListBinding>inflateInternal(inflater, R.layout.screen_activities_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @NonNull
  @Deprecated
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument inflate's detached case, with a null root and attachToRoot false.
    return ViewDataBinding.<ScreenActivitiesListBinding>inflateInternal(inflater, R.layout.screen_activities_list, null, false, component);
  }

  public static ScreenActivitiesListBinding bind(@NonNull View view) {
    // The view should be the root of an inflated screen_activities_list; the result is not
    // annotated non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   */
  @Deprecated
  public static ScreenActivitiesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id, forwarding component, and
    // narrows it to this type.
    return (ScreenActivitiesListBinding)bind(component, view, R.layout.screen_activities_list);
  }
}
