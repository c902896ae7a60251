package de.zenvevan.services.database.models.favorite

import de.zenvevan.services.database.models.ActivityRealm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A favourite activity: its id and the activity as it was when starred (used while the
 * programme no longer lists it).
 */
open class FavoriteActivityRealm(
    @PrimaryKey override var contentId: Long = 0,
    var activity: ActivityRealm? = null
) : RealmObject(), FavoriteContentRealm
