package de.zenvevan.managers

import de.zenvevan.data.favorite.FavoriteOffer
import de.zenvevan.data.offer.Offer
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.webservice.managers.WSOffers
import de.zenvevan.services.webservice.response.OffersRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import kotlin.concurrent.thread

object OfferManager {

    /**
     * This is process-wide and not part of any saved state. It is null again after the process
     * restarts.
     */
    private var selectedOffer: Offer? = null

    /**
     * The offer whose details are shown (set before an OfferDetailsFragment opens).
     */
    fun getSelectedOffer(): Offer? = selectedOffer

    fun setSelectedOffer(offer: Offer?) {
        selectedOffer = offer
    }

    /**
     * Loads the offer folders of the checked hotel (OFFERS_GET); the offers come marked with the
     * stored favourite state.
     */
    fun loadOffers(responseCallback: ResponseCallback<*>) {
        val request = WSOffers()
        request.setRequestProcessor(GsonVolleyRequest.RequestProcessor<OffersRestResponse> { response ->
            val favoriteIds = DBFavoriteManager().favoriteIds(FavoriteOffer())
            response.offerFolders?.forEach { folder ->
                folder.offers.filterIsInstance<Offer>().forEach { it.favorite = it.id in favoriteIds }
            }
        })
        request.getOffers(RestCallback(responseCallback))
    }

    /**
     * Sets the offer's favourite state and stores it on a background thread.
     */
    fun updateFavoriteStateForOfferContent(isFavorite: Boolean, offer: Offer, favoriteOffer: FavoriteOffer) {
        // The object changes at once, so the screen can show the new state before the database
        // write on the other thread has finished.
        offer.favorite = isFavorite
        thread {
            DBFavoriteManager().updateFavoriteState(isFavorite, offer, favoriteOffer)
        }
    }
}
