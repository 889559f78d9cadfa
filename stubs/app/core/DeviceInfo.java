// Stand-in for a library device-info holder: media3's Util.SDK_INT and protobuf's Android check.
package app.core;

public final class DeviceInfo {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private DeviceInfo() {}

    /** protobuf's Android.isOnAndroidDevice: whether the platform's libcore is present. */
    public static boolean isAndroid() {
        try {
            // Checked on each call; protobuf checks once.
            Class.forName("libcore.io.Memory");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
