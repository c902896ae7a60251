/*
 * Callback that applies a blur effect to a given background image view.
 */
package ro.dralato.weather.managers.interfaces;

import android.widget.ImageView;

public interface OnWeatherDetailsBlurredBackground {

    void applyBlurEffectOnBackground( ImageView backgroundImageView );
}
