/*
 * Holds shared constants for the database layer: default ids and the field names that Realm
 * queries, such as equalTo, receive as strings.
 */
package de.zenvevan.services.database

object DBConstants {

    //region Default ID
    const val DEFAULT_ID = 1
    /**
     * This is a Long constant, while DEFAULT_ID is an Int, so the two cannot be swapped where a
     * typed parameter is expected.
     */
    const val OFFER_FOLDER_ROOT_ID = -1L
    //endregion

    const val Q_DOT = "."

    //region Default Columns
    const val COLUMN_BASE_ID    = "base_id"
    const val COLUMN_ID         = "id"
    const val COLUMN_UPDATED_AT = "updated_at"
    //endregion

    //region Additional Columns
    const val COLUMN_OFFER_CONTENT                  = "offer_content"
    const val COLUMN_IS_MINE                        = "is_mine"
    const val COLUMN_FAVORITE                       = "favorite"
    const val COLUMN_INTEREST_GROUP_IDS             = "interest_group_ids"
    const val COLUMN_CATEGORY                       = "category"
    const val COLUMN_DIRECTORY_CONTENT              = "directory_content"
    const val COLUMN_DIRECTORY_TYPE                 = "directory_type"
    const val COLUMN_ACTIVITY_CONTENT               = "activity_content"
    /**
     * Unlike most names here, this value is camelCase. The DBHelper migration makes a field of the
     * same spelling nullable using a literal string, so the two must stay in step.
     */
    const val COLUMN_RESERVATION_NUMBER             = "reservationNumber"
    const val COLUMN_IDENTIFIER                     = "identifier"
    const val COLUMN_START                          = "start"
    const val COLUMN_END                            = "end"
    const val COLUMN_TOKEN                 = "token"
    const val COLUMN_SLUG                           = "slug"
    const val COLUMN_CHECKED                        = "checked"
    //endregion
}
