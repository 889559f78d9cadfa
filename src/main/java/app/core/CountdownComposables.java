/*
 * Lays out the countdown card as one node holding two texts and two buttons, with the countdown
 * state and both callbacks supplied by the caller.
 */
package app.core;

/** The player's next-episode countdown card (ActionInvoker kind 0 restarts it): the episode, the seconds left, play now and cancel. */
public final class CountdownComposables {
    private CountdownComposables() {
    }

    /**
     * A null modifier falls back to BaseModifier.INSTANCE before next_episode is applied to it.
     */
    public static void NextEpisodeCountdownContent(NextEpisodeCountdown countdown, Action2 onPlayNow, Action2 onCancel,
            Modifier2 modifier, ComposerImpl composer, int changed) {
        Episode episode = countdown.episode;
        NodeUpdates.startNode(composer, null, androidx.compose.ui.platform.a.a(modifier == null ? BaseModifier.INSTANCE : modifier, "next_episode"));
        // Numbers are not zero-padded: season 2, episode 5, title Pilot shows "S2E5 Pilot", and
        // season 10, episode 12 shows "S10E12".
        TextKit.Text("S" + episode.season + "E" + episode.number + " " + episode.title, null, null, 0, false, 1, 0, composer, 0, 0);
        // The seconds are shown exactly as held, so 7 becomes "7s".
        TextKit.Text(countdown.secondsRemaining + "s", null, null, 0, false, 1, 0, composer, 0, 0);
        TextNavigator.actionButton("Play now", onPlayNow, null, true, true, false, composer, 0, 0);
        TextNavigator.actionButton("Cancel", onCancel, null, false, true, false, composer, 0, 0);
        // Closes the node that startNode opened above.
        composer.end(true);
    }
}
