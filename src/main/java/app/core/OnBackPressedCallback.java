/*
 * Base for back-press handlers. Subclasses must implement handleOnBackPressed; the cancel, start
 * and progress hooks do nothing by default beyond checking their argument.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public FunctionReferenceBase enabledChangedCallback;
    /**
     * Copy-on-write, so the list can be iterated while entries are added or removed.
     */
    public final CopyOnWriteArrayList callbacks;
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public abstract void handleOnBackPressed();

    public void onBackCancelled() {
    }

    public void onBackStarted(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    public void onBackProgressed(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }
}
