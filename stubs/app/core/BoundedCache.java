// Stand-in for androidx.core's LruCache (the fonts worker's typeface cache): hands on to android.util.LruCache.
package app.core;

public class BoundedCache<K, V> extends android.util.LruCache<K, V> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
