// Stand-in for the shared state object that CacheHolder keeps: a plain lock object.
package app.core;

public final class ja2 {
}
