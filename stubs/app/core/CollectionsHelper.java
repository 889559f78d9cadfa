// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault under the holder name its Java callers use.
package app.core;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
