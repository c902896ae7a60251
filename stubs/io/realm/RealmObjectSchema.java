// Stand-in for io.realm.RealmObjectSchema (Realm Java): one model class's fields. The fields are
// those of the Java class, so changes of shape only check that the field exists.
package io.realm;

import java.lang.reflect.Field;

public class RealmObjectSchema {

    private final RealmStore store;
    private final Class<?> cls;

    RealmObjectSchema(RealmStore store, Class<?> cls) {
        this.store = store;
        this.cls = cls;
    }

    public String getClassName() {
        return RealmStore.className(cls);
    }

    /** The @PrimaryKey field's name; IllegalStateException when the class has none. */
    public String getPrimaryKey() {
        Field pk = RealmStore.primaryKey(cls);
        if (pk == null) throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        return pk.getName();
    }

    /** A primitive field can't hold null: making it nullable is refused. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        Field f = RealmStore.field(cls, fieldName);
        if (nullable && f.getType().isPrimitive()) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + f.getType() + " can't be made nullable here.");
        }
        // Otherwise nothing changes, unlike Realm, which alters the stored column's nullability.
        return this;
    }

    /** Clears the field's stored values (the Java class keeps the field). */
    public RealmObjectSchema removeField(String fieldName) {
        Field f = RealmStore.field(cls, fieldName);
        if (!f.getType().isPrimitive()) {
            try {
                for (Object row : store.rows(cls)) f.set(row, null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }
}
