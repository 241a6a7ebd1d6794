// Stand-in for RealmQuery (never named in the code): each equalTo keeps the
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

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keepEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keepEqual(fieldName, value);
    }

    public RealmResults findAll() {
        return new RealmResults(new ArrayList<Object>(rows));
    }

    /** null when nothing matches */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** ascending, nulls first */
    public RealmResults findAllSorted(final String fieldName) {
        return findAllSorted(fieldName, true);
    }

    /** Realm's older findAllSorted(String, boolean sortAscending): descending is the ascending order reversed */
    @SuppressWarnings("unchecked")
    public RealmResults findAllSorted(final String fieldName, boolean ascending) {
        List<Object> sorted = new ArrayList<Object>(rows);
        Collections.sort(sorted, new Comparator<Object>() {
            @Override
            public int compare(Object left, Object right) {
                Object first = valueOf(left, fieldName);
                Object second = valueOf(right, fieldName);
                // A missing field sorts as null here, where Realm rejects an unknown field name.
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

    private RealmQuery<E> keepEqual(String fieldName, Object value) {
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            Object fieldValue = valueOf(it.next(), fieldName);
            // A missing field matches nothing here, whereas Realm throws IllegalArgumentException
            // for a field name the class does not have.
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
