/*
 * Tells the favourite store to key page favourites by the node id inherited from
 * BaseDirectoryContent, save them as PageRealm and wrap each in a FavoriteDirectoryPageRealm row.
 */
package de.zenvevan.data.favorite

import de.zenvevan.data.directory.Page
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm
import de.zenvevan.services.database.models.favorite.PageRealm

/**
 * Favourites of directory pages.
 */
class FavoriteDirectoryPage : BaseFavorite<Page, PageRealm, FavoriteDirectoryPageRealm>() {
    override fun favoriteRealmClass() = FavoriteDirectoryPageRealm::class.java
    override fun contentId(content: Page) = content.id
    override fun createContentRealm() = PageRealm()
    override fun createFavoriteRealm(contentId: Long, content: PageRealm) = FavoriteDirectoryPageRealm(contentId, content)
}
