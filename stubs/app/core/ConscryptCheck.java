// Stand-in for OkHttp's ConscryptPlatform.isSupported: true when Conscrypt's provider is on the class path and usable.
package app.core;

public final class ConscryptCheck {
    public static final boolean AVAILABLE = available();

    private static boolean available() {
        try {
            // Only availability is checked. OkHttp's ConscryptPlatform also requires a minimum
            // Conscrypt version.
            return org.conscrypt.Conscrypt.isAvailable();
        } catch (Throwable e) {
            return false;
        }
    }
}
