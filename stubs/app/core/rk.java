// Stand-in for media3's AudioCapabilities under an obfuscated name: the audio profiles a device plays directly.
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class rk {
    /** The surround encodings with their most channels: AC3, E-AC3, E-AC3-JOC, DTS, DTS-HD, Dolby TrueHD. */
    public static final Map<Integer, Integer> e = new HashMap<>();
    /** The default: 16-bit PCM stereo. */
    public static final rk c;

    static {
        e.put(5, 6);
        e.put(6, 8);
        e.put(18, 16);
        e.put(7, 6);
        e.put(8, 8);
        e.put(14, 8);
        c = new rk(new e23(new Object[]{qk.d}));
    }

    public final List profiles;

    public rk(e23 profiles) {
        this.profiles = profiles;
    }
}
