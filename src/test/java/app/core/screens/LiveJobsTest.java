package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live TV through AppContent, signed in against the provider stand-in: leaving, zapping, favourites, recents, reordering. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest extends AppContentHarness {
    private PlaybackController engine;

    @Before
    public void openLive() throws Exception {
        signIn();
        engine = (PlaybackController) component.playerEngineProvider.get();
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
        assertTrue(view.root.findByTag("sidebar_live").click());
        await(() -> view.root.findByTag("live_group_row_1") != null);
        assertTrue(view.root.findByTag("live_group_row_1").click());
        await(() -> view.root.findByTag("live_now_playing") != null && engine.currentSpec != null);
    }

    /** The first channel plays by itself; Back from live releases the live view model, which stops the engine. */
    @Test
    public void backFromLiveStopsItsPlayback() {
        assertTrue(engine.currentSpec.url.contains("/live/"));
        back();
        assertEquals(null, engine.currentSpec);
    }
}
