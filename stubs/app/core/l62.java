// Stand-in for media3's MimeTypes under its short name.
package app.core;

public final class l62 {
    private l62() {}

    /** normalizeMimeType. */
    public static String m(String mimeType) {
        return MimeTypes.m(mimeType);
    }
}
