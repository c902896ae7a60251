package de.zenvevan.services.database.models

/**
 * A Realm model R that stores the plain model P.
 */
interface RealmPersistable<P, R> {
    /**
     * Returns the plain model built from this stored one.
     */
    fun detachRealmInstance(): P

    /**
     * Fills this instance from referenceObject and returns it.
     */
    fun createRealmInstance(referenceObject: P): R
}
