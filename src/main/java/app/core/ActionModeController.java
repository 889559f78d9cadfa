/*
 * Keeps one e40 menu state, whose fields j through o hold an anchor sz2 and five callbacks, and
 * shows an Android ActionMode that is driven by that state. The initializer fills the state with
 * sz2.e and null callbacks and sets status to Hidden. Each call to show rewrites those fields,
 * then either starts a mode or invalidates the running one so that it reads the new values.
 */
package app.core;

import android.os.Build;
import android.view.ActionMode;

/**
 * Starts an {@link ActionMode} on the host view, or invalidates the one already shown.
 */
public final class ActionModeController implements bu3 {
    public final y8 host;
    public final e40 menuState;
    public ActionMode actionMode;
    public cu3 status;

    {
        e40 selectionMenuController = new e40(0);
        selectionMenuController.i = new h(2, this);
        selectionMenuController.j = sz2.e;
        selectionMenuController.k = null;
        selectionMenuController.l = null;
        selectionMenuController.m = null;
        selectionMenuController.n = null;
        selectionMenuController.o = null;
        this.menuState = selectionMenuController;
        this.status = cu3.Hidden;
    }

    public ActionModeController(y8 host) {
        this.host = host;
    }

    public final void show(sz2 rect, z31 onCopyRequested, ts3 onCutRequested, z31 onActionRequested, z31 onSelectAllRequested, ts3 onPasteRequested) {
        e40 selectionMenuController = this.menuState;
        selectionMenuController.j = rect;
        selectionMenuController.k = onCopyRequested;
        // Callbacks are stored by field, not in argument order: onActionRequested goes to m and
        // onCutRequested goes to l.
        selectionMenuController.m = onActionRequested;
        selectionMenuController.l = onCutRequested;
        selectionMenuController.n = onSelectAllRequested;
        selectionMenuController.o = onPasteRequested;
        ActionMode mode = this.actionMode;
        // In this class actionMode is only ever assigned, so only the first show starts a mode.
        // Later calls invalidate it, which makes the platform run the callback's prepare step
        // again against the updated fields.
        if (mode == null) {
            this.status = cu3.Shown;
            // From API 23 the mode starts through pk.n with a yz0 wrapper, and older releases use
            // host.startActionMode with a gv2 wrapper. Both wrappers hold the same menuState.
            if (Build.VERSION.SDK_INT >= 23) {
                selectionMenuController = this.menuState;
                y8 view = this.host;
                this.actionMode = pk.n(view, new yz0(selectionMenuController));
            } else {
                selectionMenuController = this.menuState;
                y8 view2 = this.host;
                this.actionMode = view2.startActionMode(new gv2(selectionMenuController));
            }
        } else {
            mode.invalidate();
        }
    }
}
