// Stand-in for media3's Util.SDK_INT under the holder name SchemeDataList reads it from.
package app.core;

public final class DeviceInfo {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private DeviceInfo() {}
}
