/*
 * Binds the weather_view_current_info layout, a LinearLayout root holding an image and a
 * temperature text view. Inflate builds the tree and calls bind. Bind finds both children by id
 * and throws a NullPointerException naming the first one missing.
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

public final class WeatherViewCurrentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTempTextView;

  private WeatherViewCurrentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView weatherImageView, @NonNull TextView weatherTempTextView) {
    this.rootView = rootView;
    this.weatherImageView = weatherImageView;
    this.weatherTempTextView = weatherTempTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherViewCurrentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherViewCurrentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout params; the addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_view_current_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherViewCurrentInfoBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both views are missing, only weather_image_view is
    // reported.
    missingId: {
      id = R.id.weather_image_view;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weather_temp_text_view;
      TextView weatherTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new WeatherViewCurrentInfoBinding((LinearLayout) rootView, weatherImageView,
          weatherTempTextView);
    }
    // Reached only by a break, with id holding the resource id of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
