/*
 * Android predictive-back callback that branches on cancellableScopes. When it is 0, onBack runs
 * as an Action2 and a null onBack is skipped. Any other value casts onBack to BackAction and runs
 * it with no null check.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int cancellableScopes;
    public final Action2 onBack;

    public BackInvokeCallback(int i, Action2 action2) {
        this.cancellableScopes = i;
        this.onBack = action2;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.cancellableScopes) {
            case 0:
                Action2 action2 = this.onBack;
                if (action2 != null) {
                    action2.run();
                    return;
                }
                return;
            default:
                ((BackAction) this.onBack).run();
                return;
        }
    }
}
