/*
 * Exposes LayoutDefaults.STANDARD as the single constant DEFAULT.
 */
package app.core;

public abstract class Defaults3 {
    public static final LayoutDefaults DEFAULT = LayoutDefaults.STANDARD;
}
