// Stand-in for io.realm.RealmObject (Realm Java): base class of models; knows whether it is stored.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Deletes this stored object; needs the store's write transaction. */
    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.checkInTransaction();
        store.remove(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }
}
