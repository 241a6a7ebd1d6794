// Stand-in for RealmResults: the objects a query found, in order. The code uses it raw, so the
// element type of first() comes from the call; null when it is empty.
package io.realm;

import java.util.List;

public class RealmResults {

    private final List<Object> rows;

    RealmResults(List<Object> rows) {
        this.rows = rows;
    }

    @SuppressWarnings("unchecked")
    public <E> E first() {
        // Empty gives null here; Realm's first() throws IndexOutOfBoundsException instead.
        return rows.isEmpty() ? null : (E) rows.get(0);
    }
}
