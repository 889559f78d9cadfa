/*
 * Three modes whose declaration order gives SYNCHRONIZED ordinal 0, PUBLICATION 1 and NONE 2.
 */
package app.core;

public enum SafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
