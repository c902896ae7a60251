// Stand-in for io.realm.RealmQuery (Realm Java): conditions on fields by their Java names (a dotted
// name follows links and lists), evaluated over the stored rows of one class.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return any(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Number value) { return any(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return any(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return any(fieldName, v -> same(v, value)); }

    public RealmQuery<E> notEqualTo(String fieldName, String value) { return none(fieldName, v -> same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Number value) { return none(fieldName, v -> same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return none(fieldName, v -> same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Date value) { return none(fieldName, v -> same(v, value)); }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return any(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, Number value) { return any(fieldName, v -> compare(v, value) > 0); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return any(fieldName, v -> compare(v, value) > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Number value) { return any(fieldName, v -> compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return any(fieldName, v -> compare(v, value) >= 0); }
    public RealmQuery<E> lessThan(String fieldName, Number value) { return any(fieldName, v -> compare(v, value) < 0); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return any(fieldName, v -> compare(v, value) < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Number value) { return any(fieldName, v -> compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return any(fieldName, v -> compare(v, value) <= 0); }

    public RealmQuery<E> isNull(String fieldName) { return any(fieldName, v -> v == null); }
    public RealmQuery<E> isNotNull(String fieldName) { return none(fieldName, v -> v == null); }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = (a, b) -> compare(first(a, fieldName), first(b, fieldName));
        if (sortOrder == Sort.DESCENDING) byField = byField.reversed();
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    /** The matching rows at this moment (not a live view). */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (Object row : realm.store.rows(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(row))) rows.add(clazz.cast(row));
        }
        if (order != null) rows.sort(order);
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        conditions.add(row -> values(row, fieldName).stream().anyMatch(test));
        return this;
    }

    private RealmQuery<E> none(String fieldName, Predicate<Object> test) {
        conditions.add(row -> values(row, fieldName).stream().noneMatch(test));
        return this;
    }

    private static Object first(Object row, String path) {
        List<Object> values = values(row, path);
        return values.isEmpty() ? null : values.get(0);
    }

    /** The values at the end of a field path; a list on the way contributes each element's value. */
    static List<Object> values(Object row, String path) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) continue;
                Object value = RealmStore.get(RealmStore.field(object.getClass(), name), object);
                if (value instanceof Collection && !(value instanceof RealmModel)) next.addAll((Collection<?>) value);
                else next.add(value);
            }
            current = next;
        }
        return current;
    }

    /** Equality across boxed number types (an Int field matches a Long argument). */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
