/*
 * Wraps one inflated weather_activity_details layout and keeps typed references to seven of its
 * views, so callers need not look them up again. Either inflate method builds the view tree and
 * hands its root to bind, or a caller passes an existing root straight to bind. Bind finds each
 * required view by id in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws, naming the first id it failed to find. The fields are final, so a binding
 * always reflects the tree it was built from.
 */
package ro.dralato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.dralato.weather.R;
import ro.dralato.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

public final class WeatherActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityWeatherDetails;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final HourlyWeatherRecyclerView hourlyWeatherList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout weatherDayContainerLayout;

  @NonNull
  public final LinearLayout weatherDetailsListLayout;

  @NonNull
  public final Toolbar weatherDetailsToolbarActionbarTitle;

  /**
   * Private: instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private WeatherActivityDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityWeatherDetails, @NonNull ImageView backgroundImageView,
      @NonNull HourlyWeatherRecyclerView hourlyWeatherList, @NonNull ScrollView scrollView,
      @NonNull LinearLayout weatherDayContainerLayout,
      @NonNull LinearLayout weatherDetailsListLayout,
      @NonNull Toolbar weatherDetailsToolbarActionbarTitle) {
    this.rootView = rootView;
    this.activityWeatherDetails = activityWeatherDetails;
    this.backgroundImageView = backgroundImageView;
    this.hourlyWeatherList = hourlyWeatherList;
    this.scrollView = scrollView;
    this.weatherDayContainerLayout = weatherDayContainerLayout;
    this.weatherDetailsListLayout = weatherDetailsListLayout;
    this.weatherDetailsToolbarActionbarTitle = weatherDetailsToolbarActionbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the parent only supplies layout
    // params during inflation; if attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.weather_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the view that was
    // missing; the first absent view stops the scan and later ones are never checked.
    missingId: {
      id = R.id.activity_weather_details;
      LinearLayout activityWeatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityWeatherDetails == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.hourly_weather_list;
      HourlyWeatherRecyclerView hourlyWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weather_day_container_layout;
      LinearLayout weatherDayContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherDayContainerLayout == null) {
        break missingId;
      }

      id = R.id.weather_details_list_layout;
      LinearLayout weatherDetailsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListLayout == null) {
        break missingId;
      }

      id = R.id.weather_details_toolbar_actionbar_title;
      Toolbar weatherDetailsToolbarActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsToolbarActionbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new WeatherActivityDetailsBinding((FrameLayout) rootView, activityWeatherDetails,
          backgroundImageView, hourlyWeatherList, scrollView, weatherDayContainerLayout,
          weatherDetailsListLayout, weatherDetailsToolbarActionbarTitle);
    }
    // Reached only through a break: if hourly_weather_list is absent, id was last set to that id,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
