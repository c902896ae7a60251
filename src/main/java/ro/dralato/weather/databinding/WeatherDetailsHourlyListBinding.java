/*
 * Binds the weather_details_hourly_list layout, whose root FrameLayout is itself one of the
 * exposed views. Bind checks only one child, the recycler view, by id. The root is taken directly,
 * so hourlyWeatherView and getRoot return the same object.
 */
package ro.dralato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.dralato.weather.R;

public final class WeatherDetailsHourlyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hourlyWeatherRecyclerView;

  /**
   * Same object as rootView, not a child; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout hourlyWeatherView;

  private WeatherDetailsHourlyListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView hourlyWeatherRecyclerView, @NonNull FrameLayout hourlyWeatherView) {
    this.rootView = rootView;
    this.hourlyWeatherRecyclerView = hourlyWeatherRecyclerView;
    this.hourlyWeatherView = hourlyWeatherView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsHourlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsHourlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes layout params; if attachment is
    // requested it is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_details_hourly_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsHourlyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hourly_weather_recycler_view;
      RecyclerView hourlyWeatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherRecyclerView == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the passed-in root itself; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout hourlyWeatherView = (FrameLayout) rootView;

      return new WeatherDetailsHourlyListBinding((FrameLayout) rootView,
          hourlyWeatherRecyclerView, hourlyWeatherView);
    }
    // Only the recycler id can reach here, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
