// Stand-in for media3's MimeTypes: only the members callers use.
package app.core;

public final class MimeTypes {
    private MimeTypes() {}

    /** normalizeMimeType: lower case, with the common aliases mapped to their standard names. */
    public static String m(String mimeType) {
        if (mimeType == null) return null;
        String type = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (type) {
            case "audio/x-flac": return "audio/flac";
            case "audio/mp3": return "audio/mpeg";
            case "audio/x-wav": return "audio/wav";
            default: return type;
        }
    }
}
