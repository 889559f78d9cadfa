/*
 * Drives PlayerViewModel against a recording PlayerEngine and a KeyValueStore backed by the stored
 * map. The playback snapshot flow the view model reads is handed in as published, so tests can
 * publish positions themselves. Each test arranges the store and the flow first and only then
 * builds a view model. That order matters because values read at construction see only what is
 * already in place.
 */
package app.core.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.AspectRatio;
import app.core.Episode;
import app.core.ImageDao;
import app.core.KeyValueStore;
import app.core.MediaKind;
import app.core.NextEpisodeCountdown;
import app.core.PlaybackParams;
import app.core.PlaybackSnapshot;
import app.core.PlayerEngine;
import app.core.PlayerViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

public class PlayerViewModelTest {
    /**
     * Engine calls in the order made, such as "seekTo 32000". Tests compare the whole list, so any
     * extra call makes them fail.
     */
    private final List<String> calls = new ArrayList<>();
    private final Map<String, String> stored = new HashMap<>();
    /**
     * Starts null, meaning no playback snapshot has been published yet.
     */
    private final MutableStateFlow<Object> published = StateFlowKt.MutableStateFlow(null);

    private final PlayerEngine engine = new PlayerEngine() {
        public void play(PlaybackParams spec) { calls.add("play"); }
        public void seekTo(long positionMs) { calls.add("seekTo " + positionMs); }
        public void reset() { calls.add("reset"); }
    };

    private final KeyValueStore store = new KeyValueStore() {
        public Long getLong() { return null; }
        public String getString(String key) { return stored.get(key); }
        public void putLong(long value) { }
        public void putString(String key, String value) { stored.put(key, value); }
        public void remove(String... keys) { }
    };

    private PlayerViewModel viewModel() {
        return new PlayerViewModel(engine, published, store, new ImageDao());
    }

    @Test
    public void aspectRatioComesBackFromItsStoredNameAndFallsBackToFit() {
        // The ratio is read when the view model is built, so the store must be set before
        // viewModel() is called.
        stored.put("aspect_ratio", "ZOOM");
        assertEquals(AspectRatio.ZOOM, viewModel().aspectRatio.getValue());
        stored.put("aspect_ratio", "STRETCH");
        // A stored name that matches no known ratio falls back to FIT instead of failing.
        assertEquals(AspectRatio.FIT, viewModel().aspectRatio.getValue());
    }

    @Test
    public void seekBySeeksFromThePublishedPositionAndWaitsForOne() {
        PlayerViewModel vm = viewModel();
        // No snapshot is published yet, so this seek records no engine call at all.
        vm.seekBy(10000L);
        published.setValue(new PlaybackSnapshot(new PlaybackParams("u", MediaKind.VOD, 0L, "t", false), 42000L, 60000L, 0L, true, null, null));
        // The published position 42000 minus 10000 gives the single recorded seekTo 32000, and the
        // earlier +10000 is not replayed.
        vm.seekBy(-10000L);
        assertEquals(List.of("seekTo 32000"), calls);
    }

    @Test
    public void stoppingCancelsTheCountdownBeforeTheEngineResets() {
        PlayerViewModel vm = viewModel();
        // The 1 and 2 and the title "Pilot" are what the label below shows as S1E2.
        Episode next = new Episode(7, 3, 1, 2, "Pilot", "mp4", null, null);
        vm.pendingAutoplayState.setValue(new NextEpisodeCountdown(next, 3));
        // Stopping must both clear the countdown and reset the engine, and reset must be the only
        // engine call.
        vm.stopPlayback();
        assertNull(vm.pendingAutoplayState.getValue());
        assertEquals(List.of("reset"), calls);
        assertEquals("Show - S1E2 - Pilot", vm.formatEpisodeLabel("Show", next));
    }
}
