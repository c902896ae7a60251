/*
 * Binds the weather details layout to eight typed views, including a toolbar, a scroll view and an
 * hourly weather list, under a RelativeLayout root. Both inflate overloads lead to bind, which
 * looks each view up by id in turn and builds the binding only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first id that could not be found, so a
 * binding never holds a null field.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

import ro.dralato.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

public final class WeatherActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityWeatherDetails;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final CustomFontTextView customTitleToolBar;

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

  private WeatherActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityWeatherDetails, @NonNull ImageView backgroundImageView,
      @NonNull CustomFontTextView customTitleToolBar,
      @NonNull HourlyWeatherRecyclerView hourlyWeatherList, @NonNull ScrollView scrollView,
      @NonNull LinearLayout weatherDayContainerLayout,
      @NonNull LinearLayout weatherDetailsListLayout,
      @NonNull Toolbar weatherDetailsToolbarActionbarTitle) {
    this.rootView = rootView;
    this.activityWeatherDetails = activityWeatherDetails;
    this.backgroundImageView = backgroundImageView;
    this.customTitleToolBar = customTitleToolBar;
    this.hourlyWeatherList = hourlyWeatherList;
    this.scrollView = scrollView;
    this.weatherDayContainerLayout = weatherDayContainerLayout;
    this.weatherDetailsListLayout = weatherDetailsListLayout;
    this.weatherDetailsToolbarActionbarTitle = weatherDetailsToolbarActionbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params sized for parent
    // while attaching stays under this method's control; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weather_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error thrown below.
    int id;
    // The lookups run in field order and stop at the first miss; if both scroll_view and
    // weather_details_list_layout are absent, the error names only scroll_view.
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

      // Only this lookup takes its id from the de.promptus.mssngr.krallerhof R class; the other
      // seven use de.zenvevan.R, so this id has to match the one in the inflated layout.
      id = de.promptus.mssngr.krallerhof.R.id.customTitleToolBar;
      CustomFontTextView customTitleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleToolBar == null) {
        break missingId;
      }

      id = R.id.hourly_weather_list;
      // The found view is returned already typed as HourlyWeatherRecyclerView; a view with this id
      // of another class would fail here with ClassCastException.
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

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new WeatherActivityDetailsBinding((RelativeLayout) rootView, activityWeatherDetails,
          backgroundImageView, customTitleToolBar, hourlyWeatherList, scrollView,
          weatherDayContainerLayout, weatherDetailsListLayout, weatherDetailsToolbarActionbarTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
