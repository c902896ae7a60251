// Stand-in for io.realm.RealmSchema (Realm Java): the model classes the in-memory store holds rows
// of, by Realm class name.
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The class known under this name, or null. */
    public RealmObjectSchema get(String className) {
        Class<?> cls = find(className);
        return cls == null ? null : new RealmObjectSchema(store, cls);
    }

    /** Drops the class and all its rows. */
    public void remove(String className) {
        Class<?> cls = find(className);
        if (cls == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        synchronized (store) {
            store.tables.remove(cls);
        }
    }

    private Class<?> find(String className) {
        synchronized (store) {
            // Finds only classes that already have a table; Realm's schema holds every model
            // class.
            for (Class<?> cls : store.tables.keySet()) {
                if (RealmStore.className(cls).equals(className)) return cls;
            }
        }
        return null;
    }
}
