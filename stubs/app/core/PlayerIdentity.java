// Stand-in for media3's PlayerId (which player a DRM session manager serves).
package app.core;

public final class PlayerIdentity {
}
