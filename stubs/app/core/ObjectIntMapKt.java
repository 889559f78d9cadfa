// Stand-in for androidx.collection's ObjectIntMap helpers: the shared empty map.
package app.core;

public final class ObjectIntMapKt {
    public static final ObjectIntMap EmptyObjectIntMap = new ObjectIntMap();

    private ObjectIntMapKt() {
    }
}
