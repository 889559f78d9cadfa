package app.core;

// Stand-in for Kotlin's CollectionsKt helpers under R8's merged name (members the callers use).
public final class h10 {
    private h10() {}

    /** Iterable<Int>.sum() */
    public static int Z0(Iterable values) {
        return kotlin.collections.CollectionsKt.sumOfInt(values);
    }

    /** Collection<T>.plus(element) */
    public static java.util.List M0(java.util.Collection values, Object element) {
        return kotlin.collections.CollectionsKt.plus(values, element);
    }
}
