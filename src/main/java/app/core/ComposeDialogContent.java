/*
 * Captures every argument of a dialog call so the dialog can be drawn again later. When invoked,
 * the first argument is cast to the Composer and the second is ignored. The stored title, message,
 * labels, icon, cancel flag and result callback then go unchanged to DatabaseScope.showDialog, and
 * Unit is returned.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeDialogContent implements SuspendFunction2 {
    public final Module2 host;
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final String positiveLabel;
    public final String negativeLabel;
    public final int icon;
    public final Function1 onResult;
    public final int flags;
    public final int changed;

    public ComposeDialogContent(Module2 host, String title, String message, boolean cancelable, String positiveLabel, String negativeLabel, int icon, Function1 onResult, int flags, int changed) {
        this.host = host;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.icon = icon;
        this.onResult = onResult;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags are ORed with 1 before AdviserFragment.spreadBits receives them, so
        // each replay sees the lowest bit set whatever was captured, while changed is passed
        // through as stored.
        DatabaseScope.showDialog(this.host, this.title, this.message, this.cancelable, this.positiveLabel, this.negativeLabel, this.icon, this.onResult, (Composer) obj, AdviserFragment.spreadBits(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
