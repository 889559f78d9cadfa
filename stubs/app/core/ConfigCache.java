package app.core;

/**
 * Stand-in for Firebase Remote Config's config cache: holds the latest snapshot in memory.
 */
public final class ConfigCache {
    private volatile ConfigSnapshot cached;
    /** The task of the last snapshot handed out. */
    public Task cachedTask;

    public ConfigSnapshot getCached() {
        return cached;
    }

    public void put(ConfigSnapshot snapshot) {
        // Nothing is written to storage here. Firebase's cache client also persists each container
        // it puts.
        cached = snapshot;
    }
}
