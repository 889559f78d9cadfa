// Stand-in for R8-merged static helpers under the holder Futures: the Compose runtime's mutableStateOf and androidx.core's WindowCompat among them.
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class Futures {
    private Futures() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder r(Object value) {
        return new MutableStateHolder(value);
    }

    /** Updater.set under two more names. */
    public static void update(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    public static void u(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    public static MutableStateHolder createState(Object value) {
        return new MutableStateHolder(value);
    }

    /** With false the content lays out under the system bars, edge to edge. */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
    }

    /** Updater.set under another name. */
    public static void setNodeValue(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    /** derivedStateOf(calculation). */
    public static DerivedState createDerivedState(Object calculation) {
        return new DerivedState(calculation, SnapshotMutationPolicies.StructuralEquality);
    }

    /** Guava's immediateFuture: a future already holding value. */
    public static ImmediateSettableFuture immediateFuture(Object value) {
        return new ImmediateSettableFuture(value);
    }
}
