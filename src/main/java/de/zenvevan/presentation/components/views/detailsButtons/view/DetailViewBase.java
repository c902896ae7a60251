package de.zenvevan.presentation.components.views.detailsButtons.view;

import android.view.View;
import android.widget.ImageView;

/**
 * The getters of a button's view, in Java so that the actions can read them as properties
 * (view.view) while the Kotlin views override them as functions.
 */
public interface DetailViewBase {
    View getView();

    /**
     * For the bottom button this is a new view that is never shown.
     */
    ImageView getImageView();
}
