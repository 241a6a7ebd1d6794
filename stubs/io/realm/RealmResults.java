// Stand-in for RealmResults: the objects a query found, in order. The code uses it raw, so the
// element type comes from the call (first() is also named a()); null when it is empty.
package io.realm;

import java.util.List;

public class RealmResults {

    private final List<Object> rows;

    RealmResults(List<Object> rows) {
        this.rows = rows;
    }

    /** first() */
    public <E> E a() {
        return first();
    }

    @SuppressWarnings("unchecked")
    public <E> E first() {
        return rows.isEmpty() ? null : (E) rows.get(0);
    }
}
