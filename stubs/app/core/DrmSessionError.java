// Stand-in for media3's DrmSession.DrmSessionException: a DRM failure with its playback error code.
package app.core;

public final class DrmSessionError extends java.io.IOException {
    public final int errorCode;

    public DrmSessionError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
