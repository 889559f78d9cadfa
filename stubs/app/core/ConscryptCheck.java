// Stand-in for OkHttp's ConscryptPlatform support check under its renamed holder: Conscrypt's classes are present and its provider loads.
package app.core;

public final class ConscryptCheck {
    public static final boolean AVAILABLE = available();

    private static boolean available() {
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptCheck.class.getClassLoader());
            return org.conscrypt.Conscrypt.isAvailable();
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
