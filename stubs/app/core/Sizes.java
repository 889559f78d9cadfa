// Stand-in for kotlin.collections' collectionSizeOrDefault under another holder name.
package app.core;

public final class Sizes {
    private Sizes() {
    }

    /** A constant that AsyncImagePainter reads and drops (a class-initialisation read R8 left behind). */
    public static final int MODE = 0;

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
