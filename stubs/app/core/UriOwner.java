// Stand-in for media3's AudioCapabilitiesReceiver, which UriContentObserver serves: the context, audio attributes
// and routed device it reads the audio capabilities for, and the capabilities last read.
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class UriOwner {
    public final Context context;
    public mk attributes;
    public t51 routedDevice;
    public rk capabilities = rk.c;

    public UriOwner(Context context, mk attributes, t51 routedDevice) {
        this.context = context;
        this.attributes = attributes;
        this.routedDevice = routedDevice;
    }

    /** The formats the device plays directly for these attributes (Android 13 and later), else 16-bit PCM stereo. */
    public static rk capture(Context context, mk attributes, t51 routedDevice) {
        // Below API 33 this gives only the default rk.c; media3 also reads the sticky HDMI audio
        // plug broadcast there.
        if (Build.VERSION.SDK_INT >= 33 && attributes != null) {
            return PlatformCompat.directFormats((AudioManager) context.getSystemService(Context.AUDIO_SERVICE), attributes);
        }
        return rk.c;
    }

    /** Keeps capabilities read after a settings change. */
    public void onSnapshot(rk capabilities) {
        this.capabilities = capabilities;
    }
}
