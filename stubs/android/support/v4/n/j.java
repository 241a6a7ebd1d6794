// Stand-in for the support library's LruCache (the code names it `j`): the framework's
// android.util.LruCache, with sizeOf reached through b(key, value) and get/put as a(key) /
// a(key, value).
package android.support.v4.n;

import android.util.LruCache;

public class j<K, V> extends LruCache<K, V> {

    public j(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(K key, V value) {
        return b(key, value);
    }

    /** sizeOf */
    protected int b(K key, V value) {
        return super.sizeOf(key, value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public V a(Object key) {
        return get((K) key);
    }

    /** put */
    @SuppressWarnings("unchecked")
    public V a(Object key, Object value) {
        return put((K) key, (V) value);
    }
}
