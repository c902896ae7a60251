/*
 * Binds the weather_details_list_item_forecast layout: a title, highest and lowest temperature
 * text views, a weather image, and the LinearLayout root, which is also exposed as
 * weatherDetailsListItemLayout. Inflate creates the tree and calls bind. Bind fetches the four
 * children by id and takes the root directly. It throws a NullPointerException naming the first
 * child it could not find.
 */
package ro.dralato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.dralato.weather.R;

public final class WeatherDetailsListItemForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherDetailsListItemHighestTemperatureTxt;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout weatherDetailsListItemLayout;

  @NonNull
  public final TextView weatherDetailsListItemLowestTemperatureTxt;

  @NonNull
  public final TextView weatherDetailsListItemTitleTxt;

  @NonNull
  public final ImageView weatherDetailsListItemWeatherImg;

  private WeatherDetailsListItemForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherDetailsListItemHighestTemperatureTxt,
      @NonNull LinearLayout weatherDetailsListItemLayout,
      @NonNull TextView weatherDetailsListItemLowestTemperatureTxt,
      @NonNull TextView weatherDetailsListItemTitleTxt,
      @NonNull ImageView weatherDetailsListItemWeatherImg) {
    this.rootView = rootView;
    this.weatherDetailsListItemHighestTemperatureTxt = weatherDetailsListItemHighestTemperatureTxt;
    this.weatherDetailsListItemLayout = weatherDetailsListItemLayout;
    this.weatherDetailsListItemLowestTemperatureTxt = weatherDetailsListItemLowestTemperatureTxt;
    this.weatherDetailsListItemTitleTxt = weatherDetailsListItemTitleTxt;
    this.weatherDetailsListItemWeatherImg = weatherDetailsListItemWeatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsListItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsListItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done explicitly below,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.weather_details_list_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsListItemForecastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go highest temperature, lowest, title, image; the root step in between has no null
    // check, so only the four children can break out.
    missingId: {
      id = R.id.weather_details_list_item_highestTemperatureTxt;
      TextView weatherDetailsListItemHighestTemperatureTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemHighestTemperatureTxt == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; the cast throws ClassCastException when the
      // root is not a LinearLayout, before any later lookup runs.
      LinearLayout weatherDetailsListItemLayout = (LinearLayout) rootView;

      // id is overwritten here, so a failure below reports this id and not the earlier one.
      id = R.id.weather_details_list_item_lowestTemperatureTxt;
      TextView weatherDetailsListItemLowestTemperatureTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemLowestTemperatureTxt == null) {
        break missingId;
      }

      id = R.id.weather_details_list_item_titleTxt;
      TextView weatherDetailsListItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.weather_details_list_item_weatherImg;
      ImageView weatherDetailsListItemWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListItemWeatherImg == null) {
        break missingId;
      }

      // The root and weatherDetailsListItemLayout are passed the same view.
      return new WeatherDetailsListItemForecastBinding((LinearLayout) rootView,
          weatherDetailsListItemHighestTemperatureTxt, weatherDetailsListItemLayout,
          weatherDetailsListItemLowestTemperatureTxt, weatherDetailsListItemTitleTxt,
          weatherDetailsListItemWeatherImg);
    }
    // Example: if the title view is missing, id was last set to weather_details_list_item_titleTxt
    // at the third lookup, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
