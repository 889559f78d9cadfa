// Stand-in for an R8-merged holder of platform checks: media3's Util.SDK_INT and Tink's Util/FIPS checks.
package app.core;

import java.util.logging.Logger;

public final class PlatformInfo {
    public static final int sdkLevel = android.os.Build.VERSION.SDK_INT;
    public static final Logger logger = Logger.getLogger(PlatformInfo.class.getName());

    private PlatformInfo() {}

    /** Tink's Util.isAndroid: whether the VM is Android's. */
    public static boolean isAndroid() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    /** Tink's TinkFipsUtil.useOnlyFips: this build has no FIPS-only mode. */
    public static boolean isRestricted() {
        return false;
    }
}
