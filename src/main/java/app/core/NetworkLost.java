/*
 * A single shared PlaybackError for a lost network. The private constructor leaves instance as the
 * only one, so callers compare against it by identity.
 */
package app.core;

/**
 * The network went away while playing.
 */
public final class NetworkLost extends PlaybackError {
    public static final NetworkLost instance = new NetworkLost();

    private NetworkLost() {
        super("NetworkLost");
    }
}
