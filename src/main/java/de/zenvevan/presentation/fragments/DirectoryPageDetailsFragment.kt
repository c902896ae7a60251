/*
 * Shows a directory page in the shared details screen. getSelectedObject reads the current
 * selection from DirectoryManager, and updateUI fills the base fragment's views from it: favorite
 * state, title, media gallery, HTML text, bottom booking button, map and booking info, and a stack
 * of call, email and website buttons. When the favorite is toggled, favoriteStateChanged sends the
 * change to DirectoryManager with a new FavoriteDirectoryPage and then passes it on through
 * shouldDelegateFavoriteChanges.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.directory.Page
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonBooking
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory
import de.zenvevan.utils.StringUtils

class DirectoryPageDetailsFragment :
    BaseDetailsFragment<Page>() {


    /**
     * Returns the selection only when it is a Page. Any other BaseObjects subtype, or no
     * selection, gives null, and updateUI then draws nothing.
     */
    override fun getSelectedObject(): Page? {
        val selectedObject: BaseObjects? = DirectoryManager.selectedBaseContent
        return if (selectedObject is Page) {
            selectedObject
        } else {
            null
        }
    }

    /**
     * A null object skips every step, so the views keep what they showed before.
     */
    override fun updateUI(selectedObject: Page?) {

        if (selectedObject != null) {

            setFavoriteState(selectedObject.favorite)

            setTitle(selectedObject.title)

            setMediaOnGalleryView(
                selectedObject.images,
                selectedObject.videos,
                selectedObject.title
            )

            loadDetailsHtmlTextOnWebView(selectedObject.text)


            // The same Page reference, seen as BookableContent, feeds both the bottom booking
            // button and the booking info row below.
            val selectedContent: BookableContent = selectedObject
            val bottomBookingButton = DetailsButtonBooking(selectedContent)
            setBottomBookingButton(bottomBookingButton)

            // Clears views left from an earlier call before the map and booking info are set
            // again.
            binding.detailsInfoView.removeAllViews()
            binding.detailsInfoView.setMapInfo(
                selectedObject.latitude,
                selectedObject.longitude,
                StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName)
            )

            binding.detailsInfoView.setBookingInfo(selectedContent)

            // Pairs the page title with its phone value into the PhoneNumber that the call button
            // is built from.
            val phoneNumber = PhoneNumber(selectedObject.title, selectedObject.phone)
            val detailsButtonCall = DetailsButtonCall(phoneNumber)
            val detailsButtonEmail = DetailsButtonEmail(selectedObject.email)
            val detailsButtonWebsite = DetailsButtonWebsiteFactory.create(selectedObject.website)

            // The stack order is call, email, website. The list is typed Any so that the different
            // action classes fit in one list.
            val actionsList: ArrayList<Any> = arrayListOf()
            actionsList.add(detailsButtonCall)
            actionsList.add(detailsButtonEmail)
            actionsList.add(detailsButtonWebsite)

            val buttonsStackAction = DetailsButtonStackActions(actionsList)
            binding.detailsButtonsView.addStackActions(buttonsStackAction)

        }
    }

    /**
     * The manager update is called first, and then the same state and page are delegated.
     */
    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Page) {
        // The manager runs the update on a background thread
        DirectoryManager.updateFavoriteStateForDirectoryContent(newFavoriteState, targetObject, FavoriteDirectoryPage())
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }
}
