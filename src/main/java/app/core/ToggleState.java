/*
 * Plain mutable holder for two flags, enabled and pending, with no logic.
 */
package app.core;

public final class ToggleState {
    public boolean enabled;
    public boolean pending;
}
