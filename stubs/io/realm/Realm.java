// Stand-in for Realm: the real one is native-only, so this keeps the objects in memory for the life
// of the process, one store per configuration name, shared by every Realm instance. Writes apply at
// once; beginTransaction()/commitTransaction() only mark the transaction. executeTransactionAsync
// runs the transaction at once on the calling thread; a failing one is rolled back. Its callback
// is posted to the main looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Map<Class<?>, List<Object>> tables;

    Realm(Map<Class<?>, List<Object>> tables) {
        this.tables = tables;
    }

    /** Nothing to open, the data lives in memory */
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultTables());
    }

    static Map<Class<?>, List<Object>> defaultTables() {
        String name = defaultConfiguration != null ? defaultConfiguration.name : RealmConfiguration.DEFAULT_NAME;
        Map<Class<?>, List<Object>> tables = STORES.get(name);
        if (tables == null) {
            tables = new HashMap<>();
            STORES.put(name, tables);
        }
        return tables;
    }

    /** Nothing to release, the data lives in memory */
    public void close() {
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** Removes every stored object of that class */
    public void delete(Class<?> clazz) {
        // No write transaction is checked here; the real delete throws outside one.
        table(clazz).clear();
    }

    /**
     * The query holds a copy of the objects stored now, so later writes never reach it, unlike
     * Realm's live results.
     */
    public <E> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (Object row : table(clazz)) {
            rows.add(clazz.cast(row));
        }
        return new RealmQuery<E>(rows);
    }

    /** Stores the object and returns it */
    public <E extends RealmObject> E copyToRealm(E object) {
        // The same object is stored and returned without a transaction check; the real copyToRealm
        // throws outside a transaction and returns a managed copy.
        table(object.getClass()).add(object);
        return object;
    }

    /** The real one returns a RealmAsyncTask, which the code never keeps */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        Map<Class<?>, List<Object>> before = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            before.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        Throwable failure = null;
        try {
            transaction.execute(this);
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
                    onSuccess.onSuccess();
                } else {
                    onError.onError(error);
                }
            }
        });
    }

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
