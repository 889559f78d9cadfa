/*
 * Three stages, whose ordinal order is Initial, Main, Final.
 */
package app.core;

public enum Phase {
    Initial,
    Main,
    Final
}
