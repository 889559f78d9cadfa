/*
 * Two-valued flag, Shown or Hidden, whose ordinals follow declaration order.
 */
package app.core;

public enum Visibility {
    Shown,
    Hidden;

    Visibility() {
    }
}
