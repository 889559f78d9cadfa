// Stand-in for an R8-merged static holder: a seed and default timeout read at start, and Compose's Color.copy(alpha).
package app.core;

public final class TimingConfig {
    public static final int SEED = 0;
    public static final long DEFAULT_TIMEOUT = 5_000L;

    public static long adjust(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
