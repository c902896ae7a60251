/*
 * Tells the favourite store to key activity favourites by Activity.id, save them as ActivityRealm
 * and wrap each in a FavoriteActivityRealm row.
 */
package de.zenvevan.data.favorite

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.models.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm

/**
 * Favourites of activities.
 */
class FavoriteActivity : BaseFavorite<Activity, ActivityRealm, FavoriteActivityRealm>() {
    override fun favoriteRealmClass() = FavoriteActivityRealm::class.java
    override fun contentId(content: Activity) = content.id
    /**
     * Returns a new, empty ActivityRealm on each call.
     */
    override fun createContentRealm() = ActivityRealm()
    override fun createFavoriteRealm(contentId: Long, content: ActivityRealm) = FavoriteActivityRealm(contentId, content)
}
