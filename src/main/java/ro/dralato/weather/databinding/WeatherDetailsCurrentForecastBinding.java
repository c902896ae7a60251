/*
 * Gives typed access to the three views of the weather_details_current_forecast layout, whose root
 * must be a LinearLayout. Inflate builds the tree and passes its root to bind. Bind looks up the
 * summary text, the temperature image and the temperature text by id, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class WeatherDetailsCurrentForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentSummaryTextView;

  @NonNull
  public final ImageView currentTempImageView;

  @NonNull
  public final TextView currentTempTextView;

  private WeatherDetailsCurrentForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentSummaryTextView, @NonNull ImageView currentTempImageView,
      @NonNull TextView currentTempTextView) {
    this.rootView = rootView;
    this.currentSummaryTextView = currentSummaryTextView;
    this.currentTempImageView = currentTempImageView;
    this.currentTempTextView = currentTempTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailsCurrentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailsCurrentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.weather_details_current_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailsCurrentForecastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run summary, image, then text; id is reassigned before each one, so a break leaves
    // it pointing at the view that was not found.
    missingId: {
      id = R.id.current_summary_text_view;
      TextView currentSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSummaryTextView == null) {
        break missingId;
      }

      id = R.id.current_temp_image_view;
      ImageView currentTempImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentTempImageView == null) {
        break missingId;
      }

      id = R.id.current_temp_text_view;
      TextView currentTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTempTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new WeatherDetailsCurrentForecastBinding((LinearLayout) rootView,
          currentSummaryTextView, currentTempImageView, currentTempTextView);
    }
    // Example: if only current_temp_text_view is missing, the first two lookups pass, id ends as
    // that id, and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
