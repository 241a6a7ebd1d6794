// Stand-in for Realm under the name `io.realm.m`: the same in-memory store as io.realm.Realm, with
// copyToRealm (d) and executeTransactionAsync (a) and the Transaction interfaces (`m.a_2`, with
// OnSuccess `m.a_2.c` and OnError `m.a_2.b_2`). The async transaction runs at once on the
// calling thread; a failing one is rolled back. Its callback is posted to the main looper.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class m extends Realm {

    m(Map<Class<?>, List<Object>> tables) {
        super(tables);
    }

    /** getDefaultInstance() */
    public static m v() {
        return new m(defaultTables());
    }

    /** copyToRealm(E): stores the object and returns it */
    public <E extends u> E d(E object) {
        table(object.getClass()).add(object);
        return object;
    }

    /** executeTransactionAsync(Transaction, OnSuccess, OnError) */
    public void a(a_2 transaction, final a_2.c onSuccess, final a_2.b_2 onError) {
        Map<Class<?>, List<Object>> before = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            before.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        Throwable failure = null;
        try {
            transaction.a(this);
        } catch (RuntimeException e) {
            tables.clear();
            tables.putAll(before);
            failure = e;
        }
        final Throwable error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    onSuccess.a();
                } else {
                    onError.a(error);
                }
            }
        });
    }

    /** Realm.Transaction */
    public interface a_2 {

        /** execute(Realm) */
        void a(m realm);

        /** Realm.Transaction.OnSuccess */
        interface c {
            void a();
        }

        /** Realm.Transaction.OnError */
        interface b_2 {
            void a(Throwable error);
        }
    }
}
