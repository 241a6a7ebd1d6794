// Stand-in for Realm (io.realm.Realm, members obfuscated): the real one is native-only, so this
// keeps the objects in memory for the life of the process, one store per configuration name,
// shared by every Realm and `m` instance. Writes apply at once; g()/h() only mark the transaction.
package io.realm;

import android.content.Context;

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

    /** init(Context): nothing to open, the data lives in memory */
    public static void a(Context context) {
    }

    /** setDefaultConfiguration(RealmConfiguration) */
    public static void d(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** getDefaultInstance() */
    public static Realm v() {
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

    /** close(): nothing to release, the data lives in memory */
    public void close() {
    }

    /** beginTransaction() */
    public void g() {
    }

    /** commitTransaction() */
    public void h() {
    }

    /** delete(Class): removes every stored object of that class */
    public void c(Class<?> clazz) {
        table(clazz).clear();
    }

    /** where(Class) */
    public <E> RealmQuery<E> b(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (Object row : table(clazz)) {
            rows.add(clazz.cast(row));
        }
        return new RealmQuery<E>(rows);
    }

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }
}
