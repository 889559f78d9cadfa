/*
 * Forwards haptic feedback requests to a View by passing a fixed set of feedback codes unchanged
 * to performHapticFeedback. The constructor stores a view and a kind. The kind picks a branch of
 * the switch, but both branches accept the same twelve codes and ignore every other value, so the
 * outcome is the same for any kind.
 */
package app.core;

import android.view.View;

public final class HapticFeedbackHandler implements FeedbackListener {
    public final int kind;
    public final View view;

    /**
     * The kind argument is stored only to choose the switch branch in performFeedback.
     */
    public HapticFeedbackHandler(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // app.core.FeedbackListener
    public final void performFeedback(int i) {
        // Kind 0 takes the first branch; every other kind, negative ones included, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                View view = this.view;
                // A matching code is sent as it is and the method returns at once, so each request
                // makes at most one haptic call.
                if (i == 16) {
                    view.performHapticFeedback(16);
                    return;
                }
                if (i == 6) {
                    view.performHapticFeedback(6);
                    return;
                }
                if (i == 13) {
                    view.performHapticFeedback(13);
                    return;
                }
                if (i == 23) {
                    view.performHapticFeedback(23);
                    return;
                }
                if (i == 0) {
                    view.performHapticFeedback(0);
                    return;
                }
                if (i == 17) {
                    view.performHapticFeedback(17);
                    return;
                }
                if (i == 27) {
                    view.performHapticFeedback(27);
                    return;
                }
                if (i == 26) {
                    view.performHapticFeedback(26);
                    return;
                }
                if (i == 9) {
                    view.performHapticFeedback(9);
                    return;
                }
                if (i == 22) {
                    view.performHapticFeedback(22);
                    return;
                } else if (i == 21) {
                    view.performHapticFeedback(21);
                    return;
                } else {
                    // A code outside the listed ones, for example 2, fails every test and produces
                    // no feedback.
                    if (i == 1) {
                        view.performHapticFeedback(1);
                        return;
                    }
                    return;
                }
            default:
                View composeView = this.view;
                // This is the same code-by-code mapping as the kind 0 branch, applied to the same
                // stored view.
                if (i == 16) {
                    composeView.performHapticFeedback(16);
                    return;
                }
                if (i == 6) {
                    composeView.performHapticFeedback(6);
                    return;
                }
                if (i == 13) {
                    composeView.performHapticFeedback(13);
                    return;
                }
                if (i == 23) {
                    composeView.performHapticFeedback(23);
                    return;
                }
                if (i == 0) {
                    composeView.performHapticFeedback(0);
                    return;
                }
                if (i == 17) {
                    composeView.performHapticFeedback(17);
                    return;
                }
                if (i == 27) {
                    composeView.performHapticFeedback(27);
                    return;
                }
                if (i == 26) {
                    composeView.performHapticFeedback(26);
                    return;
                }
                if (i == 9) {
                    composeView.performHapticFeedback(9);
                    return;
                }
                if (i == 22) {
                    composeView.performHapticFeedback(22);
                    return;
                } else if (i == 21) {
                    composeView.performHapticFeedback(21);
                    return;
                } else {
                    if (i == 1) {
                        composeView.performHapticFeedback(1);
                        return;
                    }
                    return;
                }
        }
    }
}
