/*
 * Holds the stored forms of favourite directory pages and offers. Each favourite row is keyed by
 * contentId and holds a copy of the page or offer with only its id and title. Loading that copy
 * gives back a Page or Offer with favorite set to true, because only favourites are stored this
 * way.
 */
package de.zenvevan.services.database.models.favorite

import de.zenvevan.data.directory.Page
import de.zenvevan.data.offer.Offer
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored form of a favourite directory page: its id and title.
 */
open class PageRealm(var id: Long = 0, var title: String? = null) : RealmObject(), RealmPersistable<Page, PageRealm> {
    /**
     * Only id and title are restored; every other Page field keeps the default from Page().
     */
    override fun detachRealmInstance() = Page().also {
        it.id = id
        it.title = title
        it.favorite = true
    }

    override fun createRealmInstance(referenceObject: Page) = apply {
        id = referenceObject.id
        title = referenceObject.title
    }
}

/**
 * contentId is the primary key, so a page can be stored as a favourite only once.
 */
open class FavoriteDirectoryPageRealm(
    @PrimaryKey override var contentId: Long = 0,
    var page: PageRealm? = null
) : RealmObject(), FavoriteContentRealm

/**
 * Stored form of a favourite offer: its id and title.
 */
open class OfferRealm(var id: Long = 0, var title: String? = null) : RealmObject(), RealmPersistable<Offer, OfferRealm> {
    /**
     * As with PageRealm, only id and title are restored, and favorite is forced to true.
     */
    override fun detachRealmInstance() = Offer().also {
        it.id = id
        it.title = title
        it.favorite = true
    }

    override fun createRealmInstance(referenceObject: Offer) = apply {
        id = referenceObject.id
        title = referenceObject.title
    }
}

/**
 * contentId is the primary key, so an offer can be stored as a favourite only once.
 */
open class FavoriteOfferRealm(
    @PrimaryKey override var contentId: Long = 0,
    var offer: OfferRealm? = null
) : RealmObject(), FavoriteContentRealm
