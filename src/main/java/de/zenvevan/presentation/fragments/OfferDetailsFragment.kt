/*
 * Shows an offer in the shared details screen. getSelectedObject takes the offer from
 * OfferManager, and updateUI fills the base fragment's views: favorite state, title, media
 * gallery, HTML text, bottom booking button, map and booking info, and a stack of call, email and
 * website buttons. Toggling the favorite sends the change to OfferManager with a new FavoriteOffer
 * and then delegates it through shouldDelegateFavoriteChanges.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.favorite.FavoriteOffer
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.data.offer.Offer
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonBooking
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory
import de.zenvevan.utils.StringUtils

class OfferDetailsFragment : BaseDetailsFragment<Offer>() {

    /**
     * A null result leaves updateUI with nothing to draw.
     */
    override fun getSelectedObject(): Offer? {
        return OfferManager.getSelectedOffer()
    }

    /**
     * A null offer skips every step, so the views keep their previous content.
     */
    override fun updateUI(selectedObject: Offer?) {

        if (selectedObject != null) {

            setFavoriteState(selectedObject.favorite)

            setTitle(selectedObject.title)

            setMediaOnGalleryView(
                selectedObject.images,
                selectedObject.videos,
                selectedObject.title
            )

            loadDetailsHtmlTextOnWebView(selectedObject.text)

            // The offer, seen as BookableContent, drives both the bottom booking button and the
            // booking info row.
            val selectedContent: BookableContent = selectedObject
            val bottomBookingButton = DetailsButtonBooking(selectedContent)
            setBottomBookingButton(bottomBookingButton)

            // Removes views from an earlier call before the map and booking info are set.
            binding.detailsInfoView.removeAllViews()
            binding.detailsInfoView.setMapInfo(
                selectedObject.latitude,
                selectedObject.longitude,
                StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName)
            )

            binding.detailsInfoView.setBookingInfo(selectedContent)

            // The offer title and phone value form the PhoneNumber behind the call button.
            val phoneNumber = PhoneNumber(selectedObject.title, selectedObject.phone)
            val detailsButtonCall = DetailsButtonCall(phoneNumber)
            val detailsButtonEmail = DetailsButtonEmail(selectedObject.email)
            val detailsButtonWebsite = DetailsButtonWebsiteFactory.create(selectedObject.website)

            // The stack order is call, email, website. The list is typed Any to hold the different
            // action classes.
            val actionsList: ArrayList<Any> = arrayListOf()
            actionsList.add(detailsButtonCall)
            actionsList.add(detailsButtonEmail)
            actionsList.add(detailsButtonWebsite)

            val buttonsStackAction = DetailsButtonStackActions(actionsList)
            binding.detailsButtonsView.addStackActions(buttonsStackAction)

        }
    }

    /**
     * The manager update runs before the change is delegated with the same state and offer.
     */
    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Offer) {
        // The manager runs the update on a background thread
        OfferManager.updateFavoriteStateForOfferContent(newFavoriteState, targetObject, FavoriteOffer())
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }
}
