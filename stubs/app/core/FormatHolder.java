// Stand-in for media3's FormatHolder: the format read from a sample stream.
package app.core;

public final class FormatHolder {
    /**
     * No drmSession, which media3's FormatHolder also holds and clears.
     */
    public Format format;

    public void clear() {
        format = null;
    }
}
