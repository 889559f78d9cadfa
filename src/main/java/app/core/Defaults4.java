/*
 * Exposes one shared Options instance with limit preset to -1.
 */
package app.core;

public abstract class Defaults4 {
    public static final Options defaults;

    static {
        Options options = new Options();
        options.limit = -1;
        defaults = options;
    }
}
