// Stand-in for Realm Java's storage core (io.realm, native librealm-jni, which can't run on the JVM):
// a process-wide in-memory store per configuration name. Rows are objects of the model classes,
// kept per class; fields are read and written by reflection on their Java names.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps one store per Realm file name in the static STORES map. Each store holds its rows as
 * per-class lists of plain model objects in tables, and most of its methods synchronize on the
 * store itself. open either creates a store, or moves it to a higher schema version by clearing it
 * or running the configured migration, and rejects a lower version. A transaction is the write
 * lock held by the calling thread: begin copies each row list into snapshot, and end(false) puts
 * those lists back. copyIn stores fresh instances filled by reflection over the cached persisted
 * fields, reusing the copy of any object already seen so shared and cyclic links stay single rows;
 * copyOut detaches rows the same way.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    long version;
    private Map<Class<?>, List<Object>> snapshot;

    private RealmStore(long version) {
        this.version = version;
    }

    /** The store of the configuration's name, created empty or brought to its schema version. */
    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getRealmFileName());
        if (store == null) {
            store = new RealmStore(config.getSchemaVersion());
            STORES.put(config.getRealmFileName(), store);
        } else if (store.version > config.getSchemaVersion()) {
            throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                    + " is less than last set version " + store.version + ".");
        } else if (store.version < config.getSchemaVersion()) {
            if (config.shouldDeleteRealmIfMigrationNeeded()) {
                store.clear();
            } else if (config.getMigration() != null) {
                config.getMigration().migrate(new DynamicRealm(store), store.version, config.getSchemaVersion());
            } else {
                throw new IllegalStateException("Migration is required due to schema version change, but no migration was provided.");
            }
            store.version = config.getSchemaVersion();
        }
        return store;
    }

    /** The store holding this object as a row, or null when it is not managed. */
    static synchronized RealmStore storeOf(Object object) {
        for (RealmStore store : STORES.values()) {
            if (store.contains(object)) return store;
        }
        return null;
    }

    // ---- transactions: the write lock is the transaction; on cancel the rows of begin come back
    // (changes made to the fields of managed objects are not undone)

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void end(boolean commit) {
        checkInTransaction();
        synchronized (this) {
            if (!commit) {
                tables.clear();
                tables.putAll(snapshot);
            }
            snapshot = null;
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- rows

    synchronized List<Object> table(Class<?> cls) {
        return tables.computeIfAbsent(cls, c -> new ArrayList<>());
    }

    synchronized List<Object> rows(Class<?> cls) {
        return new ArrayList<>(table(cls));
    }

    synchronized boolean contains(Object object) {
        List<Object> rows = tables.get(object.getClass());
        if (rows == null) return false;
        for (Object row : rows) {
            if (row == object) return true;
        }
        return false;
    }

    synchronized void remove(Object object) {
        List<Object> rows = tables.get(object.getClass());
        if (rows != null) rows.removeIf(row -> row == object);
    }

    synchronized void clear() {
        tables.clear();
    }

    synchronized void clear(Class<?> cls) {
        table(cls).clear();
    }

    /**
     * Stores a deep copy of the object graph; linked models become rows of their own classes.
     * With update, a row with the same @PrimaryKey value is replaced (linked models without one are added).
     */
    synchronized <E> E copyIn(E object, boolean update) {
        checkInTransaction();
        if (update && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyIn(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (contains(object)) return object;
        if (done.containsKey(object)) return (E) done.get(object);
        Class<?> cls = object.getClass();
        Field pk = primaryKey(cls);
        E copy = (E) newInstance(cls);
        done.put(object, copy);
        for (Field f : fields(cls)) {
            set(f, copy, copyValue(get(f, object), v -> copyIn(v, update, done)));
        }
        List<Object> rows = table(cls);
        if (pk != null) {
            Object key = get(pk, copy);
            for (int i = 0; i < rows.size(); i++) {
                if (RealmQuery.same(get(pk, rows.get(i)), key)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key);
                    }
                    rows.set(i, copy);
                    return copy;
                }
            }
        }
        rows.add(copy);
        return copy;
    }

    /** A detached deep copy of a managed object. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        E copy = (E) done.get(object);
        if (copy != null) return copy;
        copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            set(f, copy, copyValue(get(f, object), v -> copyOut(v, done)));
        }
        return copy;
    }

    private interface Copier {
        Object copy(Object model);
    }

    private static Object copyValue(Object value, Copier copier) {
        if (value instanceof RealmModel) return copier.copy(value);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (Collection<?>) value) {
                list.add(element instanceof RealmModel ? copier.copy(element) : element);
            }
            return list;
        }
        return value;
    }

    // ---- reflection

    /** Persisted fields: declared by the model class and its superclasses below RealmObject. */
    static synchronized List<Field> fields(Class<?> cls) {
        List<Field> fields = FIELDS.get(cls);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(cls, fields);
        }
        return fields;
    }

    static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not exist in class " + cls.getSimpleName());
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    /** The class name Realm knows the model by: @RealmClass's name, else the simple name. */
    static String className(Class<?> cls) {
        RealmClass rc = cls.getAnnotation(RealmClass.class);
        if (rc != null && !rc.name().isEmpty()) return rc.name();
        if (rc != null && !rc.value().isEmpty()) return rc.value();
        return cls.getSimpleName();
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> cls) {
        try {
            Constructor<E> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a no-argument constructor: " + cls, e);
        }
    }
}
