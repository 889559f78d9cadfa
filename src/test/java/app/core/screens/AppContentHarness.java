/*
 * Base for screen tests. Before each test it starts a ProviderFixture, builds and sets up
 * MainActivity under Robolectric, and takes the app's AppComponent from the application.
 * Subclasses then call libraryData and signIn as they need, then show to compose AppContent into
 * the activity. After that they drive it with keys and back and wait with await, which idles the
 * main looper until a condition on the view tree holds. stop closes whichever fixture is current,
 * including one that libraryData swapped in.
 */
package app.core.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.core.*;
import app.core.network.ProviderFixture;
import com.ralvavio.iptv.MainActivity;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * AppContent, the content MainActivity sets behind its integrity gate, composed in the activity's
 * own host (the gate stays closed: the activity shows the failed content first), against the
 * provider stand-in. Test classes extend it.
 */
public abstract class AppContentHarness {
    protected ProviderFixture fixture;
    protected MainActivity activity;
    protected AppComponent component;
    protected MainComposeView view;

    @Before
    public void start() throws Exception {
        fixture = new ProviderFixture();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cast to AppComponent so tests can fetch repositories, the player engine and the database
        // from its providers.
        component = (AppComponent) ((GeneratedComponentOwner) activity.getApplication()).generatedComponent();
    }

    /** Signs the stand-in's demo account in by the app's own session, as a stored login. */
    protected void signIn() throws Exception {
        PlaylistRepository session = (PlaylistRepository) component.playlistRepositoryProvider.get();
        // The session gets this fixture's base URL, so its later requests go to this server. After
        // libraryData, signIn must be called again to reach the new port.
        ProviderFixture.await((s, c) -> session.login("demo", "demo", fixture.server.baseUrl(), LoginMethod.CREDENTIALS, null, c));
    }

    /** Before sign-in: the stand-in serves the larger library (Music's Jazz Lounge, Family's films, a second series). */
    protected void libraryData() throws Exception {
        // The old server is closed first. The new fixture listens on another free port, so a
        // sign-in made before this points at the closed server.
        fixture.close();
        fixture = new ProviderFixture(java.nio.file.Paths.get("src/test/resources/provider/library-data.json"));
    }

    @After
    public void stop() {
        fixture.close();
    }

    protected void show() {
        // Before AppContent is set, the content view's first child is the gate's view, and its
        // dump must show the failed message.
        MainComposeView gate = (MainComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(gate.dump().contains("failed its integrity check"));
        // Replaces the gate's content. The view is looked up again below because the host's child
        // is read fresh after the change.
        ComposeHost.setComposeContent(activity, new ComposableLambda(-2022488405, new AppContent(activity, 0), true));
        view = (MainComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected void await(BooleanSupplier condition) {
        // Up to 250 rounds with a 20 ms sleep between them, about five seconds of wall time. This
        // gives background work such as network calls time to finish between idles.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // The view dump goes into the error, so a failed wait shows what the screen held at the
        // end.
        throw new AssertionError("never came:\n" + view.dump());
    }

    /** Presses the remote's keys in turn, the main looper idled after each. */
    protected void keys(int... codes) {
        for (int code : codes) {
            view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A suspend block's result, run to its end (ProviderFixture.await without the checked interruption). */
    protected static Object blocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> block) {
        try {
            return ProviderFixture.await(block);
        } catch (InterruptedException e) {
            // AssertionError makes an interruption fail the test directly, instead of being passed
            // on as a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits until the item's favourite mark is stored: Back clears the details' view model, and with it a save still running. */
    protected void awaitFavorite(MediaKind kind, int id) {
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // Each check reads the flow's first value with a blocking call, and the looper is idled
        // between checks so the save can complete.
        await(() -> Boolean.TRUE.equals(blocking((s, c) -> kotlinx.coroutines.flow.FlowKt.first(history.observeFavorite(kind, id), c))));
    }

    /** Back from the focused screen, as the remote's Back key, until home shows. */
    protected void back() {
        // Already at home, nothing is sent, so calling back more than once in a row does no harm.
        if (view.root.findByTag("home") == null) {
            // Focus must move to the root, or the test fails here before the key is sent.
            assertTrue(view.root.requestFocus());
            view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            await(() -> view.root.findByTag("home") != null);
        }
    }
}
