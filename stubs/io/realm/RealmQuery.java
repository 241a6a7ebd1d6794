// Stand-in for RealmQuery (never named in the code; members obfuscated): each equalTo keeps the
// stored objects whose declared field of that name equals the value (an object without such a
// field matches nothing); findAll/findAllSorted/findFirst answer from what is left.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmQuery<E> {

    private static final Object NO_FIELD = new Object();

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    /** equalTo(String, Integer) */
    public RealmQuery<E> a(String fieldName, Integer value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, String) */
    public RealmQuery<E> c(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** findAll() */
    public RealmResults g() {
        return new RealmResults(new ArrayList<Object>(rows));
    }

    /** findFirst(): null when nothing matches */
    public E i() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** findAllSorted(String): ascending, nulls first */
    public RealmResults m(final String fieldName) {
        return m(fieldName, true);
    }

    /** findAllSorted(String, boolean sortAscending): descending is the ascending order reversed */
    @SuppressWarnings("unchecked")
    public RealmResults m(final String fieldName, boolean ascending) {
        List<Object> sorted = new ArrayList<Object>(rows);
        Collections.sort(sorted, new Comparator<Object>() {
            @Override
            public int compare(Object left, Object right) {
                Object first = valueOf(left, fieldName);
                Object second = valueOf(right, fieldName);
                first = first == NO_FIELD ? null : first;
                second = second == NO_FIELD ? null : second;
                if (first == null || second == null) {
                    return first == second ? 0 : first == null ? -1 : 1;
                }
                return ((Comparable<Object>) first).compareTo(second);
            }
        });
        if (!ascending) {
            Collections.reverse(sorted);
        }
        return new RealmResults(sorted);
    }

    private RealmQuery<E> equalTo(String fieldName, Object value) {
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            Object fieldValue = valueOf(it.next(), fieldName);
            if (fieldValue == NO_FIELD || (fieldValue == null ? value != null : !fieldValue.equals(value))) {
                it.remove();
            }
        }
        return this;
    }

    private static Object valueOf(Object row, String fieldName) {
        for (Class<?> type = row.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return NO_FIELD;
    }
}
