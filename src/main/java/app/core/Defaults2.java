/*
 * Provides one shared ValueWrapper, built from 9, as a constant.
 */
package app.core;

public interface Defaults2 {
    public static final ValueWrapper DEFAULT_VALUE = new ValueWrapper(9);
}
