// Stand-in for media3's Util.SDK_INT under the holder name GaplessInfoParser reads it from.
package app.core;

public final class MediaUtil {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private MediaUtil() {}
}
