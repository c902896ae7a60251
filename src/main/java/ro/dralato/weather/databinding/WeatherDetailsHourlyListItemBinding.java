/*
 * Holds typed references to the four views of one weather_details_hourly_list_item row under a
 * LinearLayout root: degrees, hour and precipitation text, plus an image. Inflate creates the row
 * from the layout resource and passes it to bind. Bind finds each child by id and either builds
 * the binding or throws, naming the first missing id. Bind can also wrap a row inflated elsewhere,
 * as long as it has the same ids and root type.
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

public final class WeatherDetailsHourlyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherHourlyListItemDegreesTextView;

  @NonNull
  public final TextView weatherHourlyListItemHourTextView;

  @NonNull
  public final ImageView weatherHourlyListItemImageView;

  @NonNull
  public final TextView weatherHourlyListItemPrecipTextView;

  /**
   * Only bind calls this, after confirming that every view reference is non-null.
   */
  private WeatherDetailsHourlyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherHourlyListItemDegreesTextView,
      @NonNull TextView weatherHourlyListItemHourTextView,
      @NonNull ImageView weatherHourlyListItemImageView,
      @NonNull TextView weatherHourlyListItemPrecipTextView) {
    this.rootView = rootView;
    this.weatherHourlyListItemDegreesTextView = weatherHourlyListItemDegreesTextView;
    this.weatherHourlyListItemHourTextView = weatherHourlyListItemHourTextView;
    this.weatherHourlyListItemImageView = weatherHourlyListItemImageView;
    this.weatherHourlyListItemPrecipTextView = weatherHourlyListItemPrecipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsHourlyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the returned root has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsHourlyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; when attachToParent is true, the explicit
    // addView below attaches instead and throws if parent is null.
    View root = inflater.inflate(R.layout.weather_details_hourly_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsHourlyListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is degrees, hour, image, precipitation; id is set before each search, so a break
    // leaves the id of the first absent view.
    missingId: {
      id = R.id.weather_hourly_list_item_degrees_text_view;
      TextView weatherHourlyListItemDegreesTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemDegreesTextView == null) {
        break missingId;
      }

      id = R.id.weather_hourly_list_item_hour_text_view;
      TextView weatherHourlyListItemHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemHourTextView == null) {
        break missingId;
      }

      id = R.id.weather_hourly_list_item_image_view;
      ImageView weatherHourlyListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemImageView == null) {
        break missingId;
      }

      id = R.id.weather_hourly_list_item_precip_text_view;
      TextView weatherHourlyListItemPrecipTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourlyListItemPrecipTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new WeatherDetailsHourlyListItemBinding((LinearLayout) rootView,
          weatherHourlyListItemDegreesTextView, weatherHourlyListItemHourTextView,
          weatherHourlyListItemImageView, weatherHourlyListItemPrecipTextView);
    }
    // Example: a row lacking weather_hourly_list_item_image_view gets past the first two checks
    // and breaks at the third, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
