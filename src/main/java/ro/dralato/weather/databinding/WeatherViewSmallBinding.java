/*
 * Binds the weather_view_small layout, whose RelativeLayout root holds five required views: a
 * current-weather info view, a progress bar, a details button, a summary text view and a
 * LinearLayout. Inflate builds the tree and calls bind. Bind checks each id in order and returns
 * the binding only if all five exist; otherwise it throws, naming the first missing id.
 */
package ro.dralato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.dralato.weather.R;
import ro.dralato.weather.widgets.InfoCurrentWeatherView;

public final class WeatherViewSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns this view already typed, so the view found under this id must be of
   * that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final InfoCurrentWeatherView infoCurrentWeatherView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageButton weatherDetailsButton;

  @NonNull
  public final TextView weatherSummaryTextView;

  @NonNull
  public final LinearLayout weatherView;

  private WeatherViewSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull InfoCurrentWeatherView infoCurrentWeatherView, @NonNull ProgressBar progressView,
      @NonNull ImageButton weatherDetailsButton, @NonNull TextView weatherSummaryTextView,
      @NonNull LinearLayout weatherView) {
    this.rootView = rootView;
    this.infoCurrentWeatherView = infoCurrentWeatherView;
    this.progressView = progressView;
    this.weatherDetailsButton = weatherDetailsButton;
    this.weatherSummaryTextView = weatherSummaryTextView;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the root is added to parent below, which
    // throws when parent is null.
    View root = inflater.inflate(R.layout.weather_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherViewSmallBinding bind(@NonNull View rootView) {
    int id;
    // The order is info view, progress, button, summary, weatherView; id is set before each
    // search, so a break leaves the failing one in id.
    missingId: {
      id = R.id.info_current_weather_view;
      InfoCurrentWeatherView infoCurrentWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (infoCurrentWeatherView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.weather_details_button;
      ImageButton weatherDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsButton == null) {
        break missingId;
      }

      id = R.id.weather_summary_text_view;
      TextView weatherSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherSummaryTextView == null) {
        break missingId;
      }

      id = R.id.weather_view;
      LinearLayout weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new WeatherViewSmallBinding((RelativeLayout) rootView, infoCurrentWeatherView,
          progressView, weatherDetailsButton, weatherSummaryTextView, weatherView);
    }
    // Example: if only progress_view is missing, the second lookup breaks, so the message names
    // progress_view and the button, summary and weatherView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
