/*
 * Shows a hotel in the shared details screen, taking it from HotelManager and offering the share
 * menu. Compared with the page and offer fragments here, it sets no favorite state, no videos, no
 * booking button and no booking info.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory

class HotelDetailsFragment : BaseDetailsFragment<Hotel>() {

    override fun getSelectedObject(): Hotel? {
        return HotelManager.getSelectedHotel()
    }

    override fun getDetailsMenuResId(): Int {
        return R.menu.share
    }

    override fun updateUI(selectedObject: Hotel?) {

        if (selectedObject != null) {

            setTitle(selectedObject.title)

            // Videos are passed as null, so the gallery gets only the hotel images.
            setMediaOnGalleryView(
                    selectedObject.images,
                    null,
                    selectedObject.title
            )

            loadDetailsHtmlTextOnWebView(selectedObject.description)

            binding.detailsInfoView.removeAllViews()
            // The map label is the plain city, with no place-name formatting.
            binding.detailsInfoView.setMapInfo(selectedObject.latitude, selectedObject.longitude, selectedObject.city)

            val detailButtonsStackAction =  ArrayList<Any>()
            // Only the first phone number is used. A null or empty list hands DetailsButtonCall a
            // null value. The stack holds call and website buttons, with no email button.
            detailButtonsStackAction.add(DetailsButtonCall(selectedObject.phoneNumbers?.firstOrNull()))

            detailButtonsStackAction.add(DetailsButtonWebsiteFactory.create(selectedObject.website))
            binding.detailsButtonsView.addStackActions(DetailsButtonStackActions(detailButtonsStackAction))
        }
    }

}
