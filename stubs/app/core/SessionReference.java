// Stand-in for media3's DrmSessionManager.DrmSessionReference: EMPTY holds no session.
package app.core;

public final class SessionReference {
    public static final SessionReference EMPTY = new SessionReference();

    private SessionReference() {
    }
}
