// Stand-in for media3's UnsupportedDrmException: this player supports no DRM scheme.
package app.core;

/**
 * Has no reason code, unlike media3's UnsupportedDrmException, which keeps the reason passed to
 * its constructor.
 */
public final class UnsupportedDrmError extends Exception {
}
