/*
 * Holds one shared m60 default, built once at class load from i60.C.
 */
package app.core;

public abstract class DefaultSettings {
    public static final m60 DEFAULT;

    static {
        i60 value = i60.C;
        DEFAULT = new m60(value);
    }
}
