/*
 * Shares one Counter(2); class loading also constructs a ConfigSupport.
 */
package app.core;

public abstract class Defaults {
    public static final Counter defaultValue = new Counter(2);

    static {
        new ConfigSupport();
    }
}
