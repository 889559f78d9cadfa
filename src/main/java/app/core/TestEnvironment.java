/*
 * Sets config once at class load: a RobolectricConfig(19) when the lowercased device fingerprint
 * is exactly "robolectric", otherwise null.
 */
package app.core;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
    public static final RobolectricConfig config;

    static {
        // Locale.ROOT keeps the lowercasing independent of the device's default locale.
        String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        config = lowerCase.equals("robolectric") ? new RobolectricConfig(19) : null;
    }
}
