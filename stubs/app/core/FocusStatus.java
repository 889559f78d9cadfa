package app.core;

/** Stands in for Compose UI's FocusState, handed to onFocusChanged callbacks. */
public final class FocusStatus {
    public final boolean focused;
    public final boolean hasFocus;

    public FocusStatus(boolean focused, boolean hasFocus) {
        this.focused = focused;
        this.hasFocus = hasFocus;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean getHasFocus() {
        return hasFocus;
    }

    @Override
    public String toString() {
        // Never Captured, which Compose's focus state can also report.
        return focused ? "Active" : hasFocus ? "ActiveParent" : "Inactive";
    }
}
