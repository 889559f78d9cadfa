/*
 * Keeps NoConnectionDialog's arguments so the composition can call the dialog again on
 * recomposition, with nothing but the changed flags altered.
 */
package app.core;

/** The restart block of ComposeHelpers.NoConnectionDialog: composes the dialog again with the same arguments. */
public final class NoConnectionDialogRestarter implements SuspendFunction2 {
    private final Action2 onRetry;
    private final Modifier2 modifier;
    private final boolean isChecking;
    private final boolean hasLostConnection;
    private final String message;
    private final int changed;

    public NoConnectionDialogRestarter(Action2 onRetry, Modifier2 modifier, boolean isChecking, boolean hasLostConnection, String message, int changed) {
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.isChecking = isChecking;
        this.hasLostConnection = hasLostConnection;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the changed flags and passes the others through. The
        // second invoke argument is ignored.
        ComposeHelpers.NoConnectionDialog(changed | 1, message, (Composer) composer, onRetry, modifier, isChecking, hasLostConnection);
        return kotlin.Unit.INSTANCE;
    }
}
