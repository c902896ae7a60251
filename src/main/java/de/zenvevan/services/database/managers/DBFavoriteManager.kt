package de.zenvevan.services.database.managers

import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import io.realm.Realm
import io.realm.RealmModel

/**
 * The user's favourites, one Realm table per kind of content (BaseFavorite). Every call closes its
 * Realm instance.
 */
class DBFavoriteManager(private val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Stores the content as a favourite (isFavorite) or removes it from the favourites.
     */
    fun <AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>, PojoType : FavoriteContent, RealmType : RealmPersistable<PojoType, RealmType>, FavRealm> updateFavoriteState(
        isFavorite: Boolean, pojo: PojoType, baseFavorite: AnyBaseFavorite
    ) where FavRealm : FavoriteContentRealm, FavRealm : RealmModel {
        // contentId is read before the transaction. useTransaction closes this manager's Realm, so
        // the manager serves one call.
        val contentId = baseFavorite.contentId(pojo)
        // Deleting every row with this contentId first means favouriting twice never leaves
        // duplicates. Removing a content that was never a favourite does nothing.
        realm.useTransaction { transaction ->
            transaction.where(baseFavorite.favoriteRealmClass())
                .equalTo(FavoriteContentRealm.CONTENT_ID, contentId)
                .findAll()
                .deleteAllFromRealm()
            if (isFavorite) {
                val content = baseFavorite.createContentRealm().createRealmInstance(pojo)
                // The content is stored with the favourite, so it can still be shown after the
                // content has left its own table.
                transaction.insertOrUpdate(baseFavorite.createFavoriteRealm(contentId, content))
            }
        }
    }

    fun isModelFavorited(baseFavorite: BaseFavorite<*, *, *>, id: Long): Boolean = realm.use {
        it.where(baseFavorite.favoriteRealmClass()).equalTo(FavoriteContentRealm.CONTENT_ID, id).count() > 0
    }

    /**
     * The ids of the favourites of that kind.
     */
    fun favoriteIds(baseFavorite: BaseFavorite<*, *, *>): Set<Long> = realm.use {
        // Duplicate rows collapse into one id.
        it.where(baseFavorite.favoriteRealmClass()).findAll().map { row -> row.contentId }.toSet()
    }
}
