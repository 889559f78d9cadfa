/*
 * Turns the toggle's Boolean into a FilterMode: true calls onModeChange with Code, false calls it
 * with Credentials, and a returns whatever onModeChange returns. The argument has to be a non-null
 * Boolean, because it is cast and unboxed.
 */
package app.core;

/** The login panel's mode toggle callback (kind 1): true (code) or false (user name and password) to the form's mode change. */
public final class ToggleLambda implements a41 {
    public final int kind;
    public final a41 onModeChange;

    public ToggleLambda(int kind, a41 onModeChange) {
        this.kind = kind;
        this.onModeChange = onModeChange;
    }

    @Override
    public Object a(Object code) {
        return onModeChange.invoke((Boolean) code ? FilterMode.Code : FilterMode.Credentials);
    }
}
