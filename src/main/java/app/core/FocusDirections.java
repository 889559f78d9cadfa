package app.core;

public final class FocusDirections {
    /**
     * The remote-config keys whose values go to the native resolver. Their names are hidden from
     * this source, so every entry is absent.
     */
    public static final String[] remoteConfigKeys = new String[9];
}
