/*
 * Renders a loader panel from one view state under the string "progress". A progress window shows
 * its start and end as text. An error, when there is one, shows its message and a Retry button
 * that runs the given action.
 */
package app.core;

/** The loader's progress panel (RunnerAction restarts it): the progress window, or the failure with a retry. */
public final class RunnerComposables {
    private RunnerComposables() {
    }

    public static void content(ViewState2 view, Action2 onRetry, Modifier2 modifier, ComposerImpl composer, int changed) {
        // A null modifier falls back to BaseModifier.INSTANCE; the node opened here is closed by
        // the end(true) at the bottom.
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(modifier == null ? BaseModifier.INSTANCE : modifier, "progress"));
        ProgressSource state = view.state;
        if (state instanceof ProgressWindow) {
            ProgressWindow window = (ProgressWindow) state;
            TextKit.Text(window.start + " / " + window.end, null, null, 0, false, 1, 0, composer, 0, 0);
        }
        // A failed state's error wins, else the view's separate error holder; a progress window
        // with a held error shows both the range and the retry.
        Throwable error = state instanceof FailedState ? ((FailedState) state).error : view.error != null ? view.error.error : null;
        if (error != null) {
            TextKit.Text(String.valueOf(error.getMessage()), null, null, 0, false, 1, 0, composer, 0, 0);
            TextNavigator.actionButton("Retry", onRetry, null, true, true, false, composer, 0, 0);
        }
        composer.end(true);
    }
}
