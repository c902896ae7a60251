/*
 * Binds the small weather view layout: a RelativeLayout root holding a current-weather info view,
 * a progress bar, a details button, a summary text view and a weather container. Both inflate
 * overloads inflate the layout and pass the root to bind, which requires all five children by id
 * before building the binding. A missing child stops bind with a NullPointerException whose
 * message names that child's resource id, so callers can use every field without null checks.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

import ro.dralato.weather.widgets.InfoCurrentWeatherView;

public final class WeatherViewSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfoCurrentWeatherView infoCurrentWeatherView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageButton weatherDetailsButton;

  @NonNull
  public final CustomFontTextView weatherSummaryTextView;

  @NonNull
  public final LinearLayout weatherView;

  private WeatherViewSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull InfoCurrentWeatherView infoCurrentWeatherView, @NonNull ProgressBar progressView,
      @NonNull ImageButton weatherDetailsButton,
      @NonNull CustomFontTextView weatherSummaryTextView, @NonNull LinearLayout weatherView) {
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
    // Shortcut for a detached root: no parent, so no container layout params, and the caller must
    // place getRoot in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that attaching happens only through addView
    // below; a true attachToParent with a null parent would throw there.
    View root = inflater.inflate(R.layout.weather_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherViewSmallBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error thrown below.
    int id;
    // The labeled block is left by break on the first absent view; the return inside it is reached
    // only when all five lookups succeeded.
    missingId: {
      id = R.id.info_current_weather_view;
      InfoCurrentWeatherView infoCurrentWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (infoCurrentWeatherView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // If progress_view and weather_view are both absent, the search ends here and the message
      // names progress_view alone.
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
      CustomFontTextView weatherSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherSummaryTextView == null) {
        break missingId;
      }

      id = R.id.weather_view;
      LinearLayout weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose root element is a
      // RelativeLayout.
      return new WeatherViewSmallBinding((RelativeLayout) rootView, infoCurrentWeatherView,
          progressView, weatherDetailsButton, weatherSummaryTextView, weatherView);
    }
    // Converting the numeric id with getResourceName makes the message read like
    // "<package>:id/progress_view" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
