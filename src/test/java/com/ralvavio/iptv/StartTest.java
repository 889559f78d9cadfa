/*
 * Drives MainActivity through Robolectric in two cases. The first reads the screen back from the
 * MainComposeView's text dump. The second casts the activity's player engine to PlaybackController
 * and follows the spec it plays: play puts it in currentSpec, stop moves it to pendingSpec with
 * currentSpec null, and start moves it back and clears pendingSpec.
 */
package com.ralvavio.iptv;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import app.core.MainComposeView;
import app.core.MediaKind;
import app.core.PlaybackController;
import app.core.PlaybackParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The README's start command: MainActivity behind the integrity gate, printing what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityShowsOnlyTheIntegrityFailedContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The compose view is the first child of the platform content frame, where setContentView
        // places it.
        MainComposeView view = (MainComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String screen = view.dump();
        // Prints the dump so the screen's text shows in the test output.
        System.out.println(screen);
        assertTrue(screen.contains("failed its integrity check"));
    }

    /** J23: stopping the activity pauses playback and keeps it pending; starting again plays it once. */
    @Test
    public void stopPausesAndStartResumesThePendingPlayback() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PlaybackController playback = (PlaybackController) controller.get().playerEngine;
        // A loopback URL: the test only checks where the spec is held, not what plays.
        PlaybackParams spec = new PlaybackParams("http://127.0.0.1:9/live/u/p/1.ts", MediaKind.LIVE, 0L, "News", false);
        playback.play(spec);
        // pause comes before stop, the order the activity lifecycle runs them in.
        controller.pause().stop();
        assertNull(playback.currentSpec);
        // assertSame on the url: the pending spec is expected to carry the same String object, not
        // an equal copy.
        assertSame(spec.url, playback.pendingSpec.url);
        assertSame(app.core.LifecycleState.CREATED, controller.get().getLifecycle().state);
        controller.start();
        assertNull(playback.pendingSpec);
        assertSame(spec.url, playback.currentSpec.url);
    }
}
