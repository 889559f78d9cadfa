/*
 * Drives the signed-in app in Robolectric through series and movie details, checking the resume
 * prompts, first focus under remote keys, the retry after a details error and the trailer's view
 * intent. Every test starts from a refreshed home through openHome and ends with the player engine
 * reset in stopPlayer, so playback state never carries into the next test. Progress is written
 * through the watch history repository before a card is opened. Results are read from the playback
 * controller's current snapshot, which the helpers openByKeys and assertPlaysFromTheStart share
 * with the tests.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import app.core.*;
import app.core.network.ProviderFixture;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import provider.ProviderServer;

/**
 * Movie and series details through AppContent: an episode's resume, each details screen's first focus by remote keys, a film the
 * provider doesn't know, the trailer.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest extends AppContentHarness {
    /**
     * Runs before each test because every test opens a series or movie recommendation card, and
     * those cards only exist once home has been refreshed.
     */
    @Before
    public void openHome() throws Exception {
        signIn();
        show();
        // Home must be composed before the sidebar is searched, since findByTag returns null until
        // then and the click would fail.
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        // The first series card appearing marks that the provider's catalogue has arrived, which
        // all tests rely on.
        await(() -> view.root.findByTag("series_recommendations_0") != null);
    }

    /**
     * Resets the shared engine so a playing snapshot left by one test cannot satisfy the next
     * test's wait for isPlaying.
     */
    @After
    public void stopPlayer() {
        ((PlaybackController) component.playerEngineProvider.get()).reset();
    }

    /** A part-watched episode offers Resume on series details, and Resume plays it in the player from its position. */
    @Test
    public void resumeOnAPartWatchedEpisodePlaysItFromItsPosition() throws Exception {
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // Episode 3001 at 90 000 of 188 000 ms is about 48% watched, inside the resume range, so
        // opening it must raise the resume prompt.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.EPISODE, 3001, 90_000L, 188_000L, c));
        assertTrue(view.root.findByTag("series_recommendations_0").click());
        await(() -> view.root.findByTag("series_episode_3001") != null);
        assertTrue(view.root.findByTag("series_episode_3001").click());
        await(() -> view.root.findByTag("resume_prompt") != null);
        assertTrue(view.root.findByTag("resume_prompt_resume").click());
        PlaybackController engine = (PlaybackController) component.playerEngineProvider.get();
        // Other state values fail the instanceof check, so the cast after it is only reached on a
        // snapshot, and only a playing one ends the wait.
        await(() -> engine._playbackState.getValue() instanceof PlaybackSnapshot && ((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
        PlaybackSnapshot playing = (PlaybackSnapshot) engine._playbackState.getValue();
        // The url is the assertion message, so a failure shows which stream actually played.
        assertTrue(playing.spec.url, playing.spec.url.endsWith("/series/demo/demo/3001.mp4"));
        // Only a lower bound is checked, since playback may already have moved past the recorded
        // 90 000 ms.
        assertTrue(playing.positionMs >= 90_000L);
    }

    /**
     * Remote keys only: the series opens focused on its last-watched episode (ScrollToEpisodeEffect's target), not its first.
     * Resume is offered strictly between 5% and 95% (NavGraphLambda's rule): that episode, left at exactly 95%, plays from
     * the start at OK.
     */
    @Test
    public void aSeriesOpensOnItsLastWatchedEpisodeAndOkPlaysIt() throws Exception {
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // 178 600 of 188 000 ms is exactly 95%, so with resume offered only strictly below that,
        // OK must play from the start with no prompt.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.EPISODE, 3002, 178_600L, 188_000L, c));
        openByKeys("series_recommendations_0");
        // Presence alone would pass before focus settles, so the wait also requires the episode to
        // hold focus.
        await(() -> view.root.findByTag("series_episode_3002") != null && view.root.findByTag("series_episode_3002").isFocused());
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
        assertPlaysFromTheStart("/series/demo/demo/3002.mp4");
        // Checked once playback is running: the prompt never appeared, so OK went straight to the
        // player.
        assertTrue(view.root.findByTag("resume_prompt") == null);
    }

    /** Remote keys only: a part-watched film's details open on Play, OK offers to resume with Resume focused, Back closes only the offer, and OK resumes it. */
    @Test
    public void aFilmOpensOnPlayAndOkOnItsFocusedResumePlaysItFromItsPosition() throws Exception {
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // Film 101 at 90 000 of 188 000 ms, about 48%, so Play must offer to resume.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.MOVIE, 101, 90_000L, 188_000L, c));
        openByKeys("movie_recommendations_1");
        // The trailer button appearing shows the details have loaded; only then is Play's focus
        // meaningful.
        await(() -> view.root.findByTag("movie_trailer") != null && view.root.findByTag("movie_play").isFocused());
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.root.findByTag("movie_resume") != null && view.root.findByTag("movie_resume").isFocused());
        // Back here must close only the resume offer and leave the details open with Play focused.
        keys(KeyEvent.KEYCODE_BACK);
        await(() -> view.root.findByTag("movie_resume") == null && view.root.findByTag("movie_play").isFocused());
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.root.findByTag("movie_resume") != null && view.root.findByTag("movie_resume").isFocused());
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
        PlaybackController engine = (PlaybackController) component.playerEngineProvider.get();
        await(() -> engine._playbackState.getValue() instanceof PlaybackSnapshot && ((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
        PlaybackSnapshot playing = (PlaybackSnapshot) engine._playbackState.getValue();
        assertTrue(playing.spec.url, playing.spec.url.endsWith("/movie/demo/demo/101.mp4"));
        assertTrue(playing.positionMs >= 90_000L);
    }

    /** DOWN from home's focused sidebar entry until the card is focused, then OK on it. */
    private void openByKeys(String card) {
        // At most 12 DOWN presses, stopping as soon as the card has focus, so a card focus never
        // reaches cannot loop forever.
        for (int i = 0; i < 12 && !view.root.findByTag(card).isFocused(); i++) {
            keys(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // The view dump is the failure message, showing the layout tree when the card never got
        // focus.
        assertTrue(view.dump(), view.root.findByTag(card).isFocused());
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private void assertPlaysFromTheStart(String path) {
        PlaybackController engine = (PlaybackController) component.playerEngineProvider.get();
        await(() -> engine._playbackState.getValue() instanceof PlaybackSnapshot && ((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
        PlaybackSnapshot playing = (PlaybackSnapshot) engine._playbackState.getValue();
        assertTrue(playing.spec.url, playing.spec.url.endsWith(path));
        // Under 10 000 ms counts as from the start, leaving room for playback having advanced a
        // little before the snapshot is read.
        assertTrue(playing.positionMs < 10_000L);
    }

    /** The provider answers {} for a film it doesn't know: the details error with Retry; once it knows the film, Retry loads it. */
    @Test
    public void anUnknownFilmShowsTheErrorAndRetryLoadsItOnceTheProviderKnowsIt() throws Exception {
        // Card 0 is Second Film, rated 3.1; the provider data has no vod_info for it, so its
        // details end in the error.
        assertEquals(java.util.List.of("Second Film", "★ 3.1"), view.root.findByTag("movie_recommendations_0").texts());
        assertTrue(view.root.findByTag("movie_recommendations_0").click());
        await(() -> view.root.findByTag("movie_error") != null && view.root.findByTag("movie_retry") != null);
        // The port is kept so a replacement server can take it over and the app's configured
        // address keeps working.
        int port = fixture.server.port();
        // Closing first frees the port for the replacement server.
        fixture.server.close();
        Path data = Files.createTempFile("provider-data", ".json");
        // Writes a copy of the provider data with a vod_info entry for film 102 inserted at its
        // start, whose plot is the text awaited after Retry.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/provider/provider-data.json")), StandardCharsets.UTF_8)
                .replace("\"vod_info\": {", "\"vod_info\": {\"102\": {\"info\": {\"plot\": \"Now known.\"}},").getBytes(StandardCharsets.UTF_8));
        // try-with-resources closes the replacement server when the test ends.
        try (ProviderServer knowing = new ProviderServer(port, data)) {
            assertTrue(view.root.findByTag("movie_retry").click());
            // Retry must both show the new plot and remove the error.
            await(() -> view.root.texts().contains("Now known.") && view.root.findByTag("movie_error") == null);
        }
    }

    /**
     * A film with a trailer id offers the trailer, which starts the app's view intent for the video; its resume
     * prompt's Start over (SwitchTask 7) closes and plays it from the start.
     */
    @Test
    public void aFilmWithATrailerIdOffersTheTrailerAndItStartsItsViewIntentAndStartOverPlaysFromTheStart() throws Exception {
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // The progress makes Play raise the resume prompt later, which is where Start over is
        // found.
        ProviderFixture.await((s, c) -> history.recordEpisodeProgress(MediaKind2.MOVIE, 101, 90_000L, 188_000L, c));
        assertTrue(view.root.findByTag("movie_recommendations_1").click());
        await(() -> view.root.findByTag("movie_trailer") != null);
        assertTrue(view.root.findByTag("movie_trailer").click());
        // Robolectric records started activities instead of launching them; the next one recorded
        // is the trailer's intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("vnd.youtube:Trailer0101", started.getDataString());
        // Back on the details after the trailer, Play on this part-watched film raises the prompt.
        assertTrue(view.root.findByTag("movie_play").click());
        await(() -> view.root.findByTag("movie_start_over") != null);
        assertTrue(view.root.findByTag("movie_start_over").click());
        assertPlaysFromTheStart("/movie/demo/demo/101.mp4");
    }
}
