/*
 * Two seek modes: DEFAULT and SEEK.
 */
package app.core;

public enum SeekMode {
    DEFAULT,
    SEEK
}
