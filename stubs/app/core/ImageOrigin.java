// Stand-in for Coil's DataSource: where a loaded image came from.
package app.core;

public enum ImageOrigin {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
