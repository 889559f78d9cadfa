// Stand-in for a dp/sp helper holder; hands on to DimenRes.
package app.core;

public final class ResponsiveUnits {
    public static float dp(float value, ComposerImpl composer) {
        return DimenRes.dp(value, composer);
    }

    public static long sp(float value, ComposerImpl composer) {
        return DimenRes.sp(value, composer);
    }
}
