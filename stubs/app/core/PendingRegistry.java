// Stand-in for androidx.collection's SimpleArrayMap (the fonts worker's pending replies): a plain map.
package app.core;

public class PendingRegistry<K, V> extends java.util.HashMap<K, V> {
    public PendingRegistry(int capacity) {
        super(capacity);
    }
}
