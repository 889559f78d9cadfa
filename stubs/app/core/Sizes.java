// Stand-in for kotlin.collections' collectionSizeOrDefault under another holder name.
package app.core;

public final class Sizes {
    private Sizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
