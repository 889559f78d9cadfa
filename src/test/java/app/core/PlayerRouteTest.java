package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import com.ralvavio.iptv.HahaApp;
import com.ralvavio.iptv.core.database.AppDatabase_Impl;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provider.ProviderServer;

/** The player route as the app composes it: its view model comes from the app component, with a stored account. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRouteTest {
    private u view;

    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 100) {
                throw new AssertionError("never came:\n" + view.root.dump());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void playerRoutePlaysTheMovieFromItsResumePositionAndTakesThePlayersControlsAndKeys() throws Exception {
        ProviderServer server = new ProviderServer(0, Paths.get("stubs/provider/provider-data.json"));
        AppComponent component = (AppComponent) ((HahaApp) RuntimeEnvironment.getApplication()).generatedComponent();
        KeyValueStore store = (KeyValueStore) component.keyValueStoreProvider.get();
        store.putString("cached_host", server.baseUrl());
        store.putString("username", "demo");
        store.putString("password", "demo");
        store.putString("account_key", "k");
        AppDatabase_Impl database = (AppDatabase_Impl) component.databaseProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DatabaseFlows.performSuspending(database, false, true, connection -> {
            database.vodStreamDao().primary.insertAll((Connection) connection, Arrays.asList(
                    new VodStream(101, "First Film", null, 7.4, null, "mp4", "10", 0, Arrays.asList())));
            return kotlin.Unit.INSTANCE;
        }, c));
        PlaybackController engine = (PlaybackController) component.playerEngineProvider.get();
        Map<String, BaseViewModel> viewModels = new HashMap<>();
        ViewModelOwner owner = () -> viewModels;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new u(activity) {
            @Override
            public void a(Composer composer) {
                LiveUiUtils.provideLocal(ViewModelOwners.LocalOwner.provides(owner), (kotlin.jvm.functions.Function2) (c, changed) -> {
                    MovieComposables.PlayerControls(MediaKind2.MOVIE, 101, 60_000L, () -> kotlin.Unit.INSTANCE, null, null, (ComposerImpl) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, (ComposerImpl) composer, 0);
            }
        };
        activity.setContentView(view);
        try {
            await(() -> engine._playbackState.getValue() instanceof PlaybackSnapshot
                    && ((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
            PlaybackSnapshot playing = (PlaybackSnapshot) engine._playbackState.getValue();
            assertTrue(playing.spec.url.endsWith("/movie/demo/demo/101.mp4"));
            assertTrue(playing.positionMs >= 60_000L);
            await(() -> "First Film".equals(view.root.findByTag("player_title").text()));
            // The controls overlay: Forward skips 10 s, and the aspect menu's Zoom is kept for the next film.
            view.root.findByTag("player_forward").click();
            await(() -> ((PlaybackSnapshot) engine._playbackState.getValue()).positionMs >= 70_000L);
            view.root.findByTag("player_aspect").click();
            await(() -> view.root.findByTag("player_popup") != null);
            assertEquals(java.util.List.of("Zoom"), view.root.findByTag("player_option_2").texts());
            view.root.findByTag("player_option_2").click();
            await(() -> view.root.findByTag("player_popup") == null);
            assertEquals("ZOOM", store.getString("aspect_ratio"));
            // The player's keys reach its handler: pause stops the clock, Back hides the shown controls.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
            await(() -> !((PlaybackSnapshot) engine._playbackState.getValue()).isPlaying);
            PlayerViewModel player = (PlayerViewModel) viewModels.values().iterator().next();
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(Boolean.FALSE, player.overlayVisible.getValue());
            await(() -> view.root.findByTag("player_forward") == null);
        } finally {
            engine.reset();
            server.close();
        }
    }
}
