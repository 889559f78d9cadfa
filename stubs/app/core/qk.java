// Stand-in for media3's AudioCapabilities.AudioProfile under an obfuscated name: an encoding and its channel masks; d is 16-bit PCM stereo.
package app.core;

import java.util.Collections;
import java.util.Set;

public final class qk {
    public static final qk d = new qk(2, Collections.singleton(12));

    public final int encoding;
    public final Set channelMasks;

    public qk(int encoding, Set channelMasks) {
        this.encoding = encoding;
        this.channelMasks = channelMasks;
    }
}
