package de.zenvevan.services.database.models.favorite

/**
 * A stored favourite: the id of the content it marks (field "contentId", the primary key).
 */
interface FavoriteContentRealm {
    var contentId: Long

    companion object {
        /**
         * Field name for queries; must equal the property contentId.
         */
        const val CONTENT_ID = "contentId"
    }
}
