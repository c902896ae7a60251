/*
 * Tells the favourite store to key offer favourites by Offer.id, save them as OfferRealm and wrap
 * each in a FavoriteOfferRealm row.
 */
package de.zenvevan.data.favorite

import de.zenvevan.data.offer.Offer
import de.zenvevan.services.database.models.favorite.FavoriteOfferRealm
import de.zenvevan.services.database.models.favorite.OfferRealm

/**
 * Favourites of offers.
 */
class FavoriteOffer : BaseFavorite<Offer, OfferRealm, FavoriteOfferRealm>() {
    override fun favoriteRealmClass() = FavoriteOfferRealm::class.java
    override fun contentId(content: Offer) = content.id
    override fun createContentRealm() = OfferRealm()
    /**
     * The new row holds the id and the Realm form exactly as passed in.
     */
    override fun createFavoriteRealm(contentId: Long, content: OfferRealm) = FavoriteOfferRealm(contentId, content)
}
