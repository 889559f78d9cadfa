package app.core;

/** Stands in for Compose UI's IntOffset plus: packed offsets (x high, y low) added component-wise. */
public final class IntOffsetUtil {
    private IntOffsetUtil() {
    }

    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
