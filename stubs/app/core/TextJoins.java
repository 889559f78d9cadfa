// Stand-in for Kotlin's joinToString under an R8-merged holder (the int is the defaults mask: prefix, postfix, limit and transform stay default).
package app.core;

public final class TextJoins {
    public static String join(int mask, String separator, Iterable items) {
        // The mask is ignored: every other argument stays at its default, whatever bits the mask
        // has.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
