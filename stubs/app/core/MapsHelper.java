// Stand-in for Kotlin's MapsKt.mapCapacity under the holder name its Java callers use.
package app.core;

public final class MapsHelper {
    private MapsHelper() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
