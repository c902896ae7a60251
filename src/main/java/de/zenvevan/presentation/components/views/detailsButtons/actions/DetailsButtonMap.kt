/*
 * A map details button: it is valid only for a nonzero coordinate, and a click opens
 * SimpleMapActivity with its latitude and longitude as Bundle extras.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import de.zenvevan.R
import de.zenvevan.presentation.SimpleMapActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.Utils

class DetailsButtonMap(targetObject: LatLng,
                       displayText: String?,
                       color: Int = R.color.app_accent_color
): DetailsButton<LatLng?>(targetObject,
    displayText, R.drawable.ic_baseline_location_on, null, color) {

    /**
     * Only a point with both coordinates exactly 0.0 counts as unset, so latitude 0.0 with
     * longitude 12.5 still passes.
     */
    override fun isValid(): Boolean = targetObject != null
            && (targetObject.longitude != 0.toDouble() || targetObject.latitude != 0.toDouble())

    override fun performClickAction(view: DetailView) {
        val context = view.view.context
        // The superclass types targetObject as nullable, so a click with no coordinate returns
        // without starting any activity.
        val latLng = targetObject ?: return
        val extras = Bundle()
        extras.putDouble("simple.map.activity.latitude", latLng.latitude)
        extras.putDouble("simple.map.activity.longitude", latLng.longitude)
        Utils.startClassActivityWithExtra(context as Activity,
            SimpleMapActivity::class.java, extras, false)
    }

    override fun defaultGATracking(): String? = "Map button clicked"
}
