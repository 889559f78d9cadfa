/*
 * End-to-end screen tests, each starting with the demo account signed in. They compose AppContent
 * in MainActivity and drive it by clicks on tagged nodes or by remote key events, waiting on the
 * view tree after each step. Checks read tags and texts from view.root. They also reach into the
 * component for the player engine, watch history and database to check or change app state
 * directly. Expected texts such as "First Film", "Sports" or "Jazz Lounge" come from the data file
 * the fixture's server serves.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import app.core.*;
import com.ralvavio.iptv.MainActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * AppContent, the content MainActivity sets behind its integrity gate, composed in the activity's
 * own host (the gate stays closed: the activity shows the failed content first), with an account
 * signed in against the provider stand-in by the app's own session.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContentTest extends AppContentHarness {
    @Before
    public void signInStored() throws Exception {
        // Runs after the harness's start, so the fixture already exists. A test that swaps the
        // data signs in again itself.
        signIn();
    }

    /** The splash finds the stored login and opens home; the catalogue a refresh downloads (the splash starts one for a stale cache, the sidebar's Refresh another) is what home then lists. */
    @Test
    public void storedLoginOpensHomeAndRefreshFillsIt() {
        show();
        await(() -> view.root.findByTag("home") != null);
        // Refresh downloads the catalogue. Recommendations appear only after that, hence the wait
        // for the first series card.
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
        // texts() lists each card's title followed by its rating, so two films give four entries.
        assertEquals(java.util.List.of("Second Film", "★ 3.1", "First Film", "★ 3.7"), view.root.findByTag("movie_recommendations").texts());
        assertEquals(java.util.List.of("First Show", "★ 4.0"), view.root.findByTag("series_recommendations").texts());
    }

    /** Presses a remote key count times, each taken, the screen settled after each. */
    private void press(int code, int count) {
        for (int i = 0; i < count; i++) {
            // Each key must be handled by the view, or the assert fails; await(() -> true) just
            // idles the looper once.
            assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            await(() -> true);
        }
    }

    private void awaitFocus(String tag) {
        // Waits until the focused node carries exactly this tag, and keeps waiting while nothing
        // has focus.
        await(() -> view.root.focused() != null && tag.equals(view.root.focused().tag()));
    }

    /**
     * By remote keys alone each sidebar screen focuses its first item as it opens, and the keys reach the rest: Live's first
     * group, whence Music's Jazz Lounge plays; the libraries' first category, whence Movies' Family opens Paper Kites; the
     * favourites' first card, the marked film, which opens.
     */
    @Test
    public void eachSidebarScreenFocusesItsFirstItemAndWorksByRemoteKeysAlone() throws Exception {
        // The library data replaces the default data. signIn runs again because the sign-in from
        // @Before went to the server just closed.
        libraryData();
        signIn();
        show();
        // Focus must land on the live entry by itself as the first screen shows.
        awaitFocus("sidebar_live");
        // Six downs and OK open the entry whose screen lists Harbour Watch; six ups then bring
        // focus back to the live entry.
        press(KeyEvent.KEYCODE_DPAD_DOWN, 6);
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        await(() -> view.root.texts().contains("Harbour Watch"));
        press(KeyEvent.KEYCODE_DPAD_UP, 6);
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        awaitFocus("live_group_row_0");
        // Waits until row 3 exists, since focus moves three rows down to Music next.
        await(() -> view.root.findByTag("live_group_row_3") != null);
        press(KeyEvent.KEYCODE_DPAD_DOWN, 3);
        assertEquals("Music", view.root.focused().texts().get(0));
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        await(() -> view.root.findByTag("live_channel_list").texts().contains("Jazz Lounge"));
        // Right moves focus from the groups into the channel list, landing on its first row.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals("live_channel_row_0", view.root.focused().tag());
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        PlaybackController engine = (PlaybackController) component.playerEngineProvider.get();
        // Playback has started when the engine's current spec points at stream 31's .ts URL and
        // the now-playing panel names the channel.
        await(() -> engine.currentSpec != null && engine.currentSpec.url.endsWith("/31.ts")
                && view.root.findByTag("live_now_playing").texts().equals(List.of("Jazz Lounge")));
        press(KeyEvent.KEYCODE_DPAD_LEFT, 1);
        // Left returns focus to the group that was opened, not to the first group.
        assertEquals("Music", view.root.focused().texts().get(0));
        press(KeyEvent.KEYCODE_BACK, 1);
        awaitFocus("sidebar_live");
        press(KeyEvent.KEYCODE_DPAD_DOWN, 1);
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        // One entry below live opens a library screen, and focus lands on its first category.
        awaitFocus("library_category_0");
        // Three downs reach the fourth category, whose items include Paper Kites.
        press(KeyEvent.KEYCODE_DPAD_DOWN, 3);
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        await(() -> view.root.findByTag("library_items").texts().contains("Paper Kites"));
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        press(KeyEvent.KEYCODE_DPAD_LEFT, 1);
        // Right into the items and left again returns to the category that was opened, not to the
        // first one.
        assertEquals("library_category_3", view.root.focused().tag());
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 3);
        // Three steps right reach the card for item 103.
        assertEquals("library_item_103", view.root.focused().tag());
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        await(() -> view.root.findByTag("movie_title") != null && view.root.findByTag("movie_title").text().equals("Paper Kites"));
        WatchHistoryRepository history = (WatchHistoryRepository) component.watchHistoryRepositoryProvider.get();
        // Marked through the repository and run to its end, so the favourite is stored before the
        // details screen is left.
        blocking((s, c) -> history.setFavorite(MediaKind.VOD, 103, true, c));
        press(KeyEvent.KEYCODE_BACK, 1);
        // Back from details returns to the library, but with focus on its first category.
        awaitFocus("library_category_0");
        press(KeyEvent.KEYCODE_BACK, 1);
        awaitFocus("sidebar_live");
        // Five below live is the entry whose first card is the marked film, tagged
        // favorite_item_movie:103.
        press(KeyEvent.KEYCODE_DPAD_DOWN, 5);
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        awaitFocus("favorite_item_movie:103");
        press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
        await(() -> view.root.findByTag("movie_title") != null && view.root.findByTag("movie_title").text().equals("Paper Kites"));
        press(KeyEvent.KEYCODE_BACK, 1);
        // Back from the details returns focus to the same favourite card.
        awaitFocus("favorite_item_movie:103");
        // Entries 2 to 4 below live must each open a screen focused on library_category_0, and
        // Back returns to the sidebar before each one.
        for (int entry = 2; entry <= 4; entry++) {
            press(KeyEvent.KEYCODE_BACK, 1);
            awaitFocus("sidebar_live");
            press(KeyEvent.KEYCODE_DPAD_DOWN, entry);
            press(KeyEvent.KEYCODE_DPAD_CENTER, 1);
            awaitFocus("library_category_0");
        }
    }

    /**
     * Each sidebar entry opens its screen with the catalogue the stand-in served (Back from inside a
     * screen without the sidebar goes home); a movie marked favourite on its details is then listed
     * by the favourites entry.
     */
    @Test
    public void sidebarEntriesOpenTheirScreensAndAMarkedMovieIsListedInFavourites() {
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("series_recommendations_0") != null);
        // Each pair is a sidebar tag suffix and a text its screen must show; settings shows the
        // account's user name, demo.
        String[][] screens = {{"live", "Sports"}, {"movies", "Second Film"}, {"series", "First Show"}, {"genrevod", "First Film"},
                {"genreseries", "First Show"}, {"settings", "demo"}};
        for (String[] screen : screens) {
            assertTrue(screen[0], view.root.findByTag("sidebar_" + screen[0]).click());
            // home == null keeps the wait from being met by home itself, which lists some of the
            // same titles.
            await(() -> view.root.findByTag("home") == null && view.root.texts().contains(screen[1]));
            back();
        }
        // Recommendation 1 is First Film, id 101, with Second Film at index 0.
        assertTrue(view.root.findByTag("movie_recommendations_1").click());
        await(() -> view.root.texts().contains("A film."));
        assertTrue(view.root.findByTag("series_favorite").click());
        // Waits for the stored mark before Back, since leaving the details could cut off the save.
        awaitFavorite(MediaKind.VOD, 101);
        back();
        assertTrue(view.root.findByTag("sidebar_favorite").click());
        // The grid must list exactly the one marked film and nothing else.
        await(() -> view.root.findByTag("favorite_grid") != null && view.root.findByTag("favorite_grid").texts().equals(java.util.List.of("First Film")));
    }

    /** A stored account that has since expired lands on the expired screen, which offers sign-in again. */
    @Test
    public void expiredAccountLandsOnTheExpiredRoute() {
        BaseDatabase database = (BaseDatabase) component.databaseProvider.get();
        ContentDao accounts = ((com.ralvavio.iptv.core.database.AppDatabase) database).accountDao();
        // Overwrites the stored demo account with an EXPIRED status before the content is shown,
        // so the app finds it expired from the start.
        new LambdaDispatcher(0, accounts, new AccountInfo(1, "demo", "EXPIRED", 1600000000L, false, 2, 0, null, null, 0L))
                .invoke(database.connection());
        show();
        await(() -> view.root.texts().contains("Account expired"));
        assertTrue(view.root.findByTag("expired_sign_in") != null);
    }

    /**
     * An account that expires while settings shows: the expired screen replaces every route, so Back
     * leaves nothing to return to, and OK on its focused Sign in opens the login.
     */
    @Test
    public void anAccountExpiringWhileTheAppRunsLeavesNoWayBackAndSignInTakesOk() {
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_settings").click());
        await(() -> view.root.findByTag("settings") != null);
        BaseDatabase database = (BaseDatabase) component.databaseProvider.get();
        new LambdaDispatcher(0, ((com.ralvavio.iptv.core.database.AppDatabase) database).accountDao(),
                new AccountInfo(1, "demo", "EXPIRED", 1600000000L, false, 2, 0, null, null, 0L)).invoke(database.connection());
        // With no user action, the expired screen must take over and focus its sign-in button.
        await(() -> view.root.findByTag("expired_sign_in") != null && view.root.findByTag("expired_sign_in").isFocused());
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        await(() -> true);
        // Back is taken without leaving: the expired screen stays, and settings is gone from the
        // routes.
        assertTrue(view.root.findByTag("expired_screen") != null && view.root.findByTag("settings") == null);
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        await(() -> view.root.findByTag("login_screen") != null);
    }

    /** A configuration change recreates the activity: the new one gets the old one's view models, still live, not an empty store. */
    @Test
    public void aConfigurationChangeHandsTheViewModelsToTheNewActivity() {
        // Its own controller is needed so recreate() can be called; it replaces the activity the
        // harness built.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        show();
        await(() -> view.root.findByTag("home") != null);
        // A copy, so the comparison after recreate checks against the entries as they were before
        // it.
        Map<String, BaseViewModel> models = new HashMap<>(activity.getViewModelStore());
        assertTrue(!models.isEmpty());
        controller.recreate();
        assertEquals(models, controller.get().getViewModelStore());
        // Each handed-over model's scope must still be active, showing they were not cleared when
        // the old activity went away.
        models.values().forEach(model -> assertTrue(CoroutineScopeKt.isActive(ScopeUtils.getViewModelScope(model))));
    }

    /** The network lost, the no-connection dialog covers the routes; the network back, it is gone. */
    @Test
    public void losingTheNetworkShowsTheNoConnectionDialogUntilItIsBack() {
        show();
        await(() -> view.root.findByTag("home") != null);
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = org.robolectric.shadows.ShadowNetwork.newInstance(1);
        // Every registered network callback is told the network is gone, which is what the app
        // reacts to.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
        await(() -> view.root.findByTag("no_connection_dialog") != null);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
        // Both must hold: the dialog is gone and home shows again underneath it.
        await(() -> view.root.findByTag("no_connection_dialog") == null && view.root.findByTag("home") != null);
    }
}
