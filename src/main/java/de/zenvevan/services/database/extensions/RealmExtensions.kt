package de.zenvevan.services.database.extensions

import de.zenvevan.services.database.models.RealmPersistable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Runs block in one transaction, then closes this Realm.
 */
fun Realm.useTransaction(block: (Realm) -> Unit) = use { realm ->
    realm.executeTransaction { block(it) }
}

/**
 * Plain copies of the Realm objects, in order.
 */
fun <P, R : RealmPersistable<P, R>> List<R>.detachRealmList(): ArrayList<P> =
    mapTo(ArrayList(size)) { it.detachRealmInstance() }

/**
 * New (unmanaged) Realm objects of class cls filled from the plain objects, in order.
 */
fun <P, R> List<P>.convertToRealmList(cls: Class<R>): RealmList<R> where R : RealmModel, R : RealmPersistable<P, R> {
    // The objects stay unmanaged until they are inserted into a Realm.
    val realmList = RealmList<R>()
    // R needs a no-arg constructor; without one, getDeclaredConstructor throws.
    forEach { realmList.add(cls.getDeclaredConstructor().newInstance().createRealmInstance(it)) }
    return realmList
}
