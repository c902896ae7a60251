package de.zenvevan.data.favorite

import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import io.realm.RealmModel

/**
 * How one kind of favourite content P is stored (DBFavoriteManager): its id, its Realm form R and
 * the favourite row F that holds it.
 */
abstract class BaseFavorite<P : FavoriteContent, R : RealmPersistable<P, R>, F> where F : FavoriteContentRealm, F : RealmModel {

    abstract fun favoriteRealmClass(): Class<F>

    /**
     * The id returned here is the contentId that createFavoriteRealm receives.
     */
    abstract fun contentId(content: P): Long

    /**
     * This returns a new, empty Realm form on each call.
     */
    abstract fun createContentRealm(): R

    /**
     * A new (unmanaged) favourite row for the content with this id and Realm form.
     */
    abstract fun createFavoriteRealm(contentId: Long, content: R): F
}
