package de.zenvevan.services.database

import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

object DBFind {

    /**
     * The object of class cls whose @PrimaryKey field equals key, or null.
     */
    fun <T : RealmModel> byPrimaryKey(realm: Realm, cls: Class<T>, key: Int): T? {
        // Only cls's own declared fields are searched. If none is annotated @PrimaryKey, first()
        // throws NoSuchElementException.
        val primaryKey = cls.declaredFields.first { it.isAnnotationPresent(PrimaryKey::class.java) }.name
        return realm.where(cls).equalTo(primaryKey, key).findFirst()
    }
}
