/*
 * Exercises sign-in and catalogue sync end to end through the rendered app, typing by remote keys
 * and polling the tree. The private helper fills and submits the login form against a given host.
 * The tests then follow the sync screen to home, a refresh that fails, and a failed sync retried
 * after a provider server is restarted on the same port. Sync progress and view models are read
 * while the sync screen is still shown, because home replaces it as soon as the sync is done.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import app.core.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The catalogue download through AppContent: with no stored login and the app's active host set to a
 * provider stand-in, the splash opens the login panel, and a sign-in through its form goes on through
 * the catalogue sync screen; with a stored login, the sidebar's Refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInSyncTest extends AppContentHarness {
    /**
     * The login panel, its device lines from the app's device identity; then, by remote keys only, demo/demo typed and submitted:
     * the form opens on the username, DOWN goes to the password and on to Sign in, and OK presses it.
     */
    private void signInThroughTheForm(String host) {
        ((NameHolder) component.nameHolderProvider.get()).name = host;
        show();
        await(() -> view.root.findByTag("login_device_serial") != null);
        // The serial line must read exactly the stored device_id after the SN prefix.
        String id = ((KeyValueStore) component.keyValueStoreProvider.get()).getString("device_id");
        assertEquals(List.of("SN  " + id), view.root.findByTag("login_device_serial").texts());
        String mac = ((EpgCache) component.epgCacheProvider.get()).getMac();
        // With no MAC the row must be absent, not empty. With one, the row shows exactly that MAC.
        assertEquals(mac == null ? null : List.of("MAC  " + mac), view.root.findByTag("login_device_mac") == null ? null : view.root.findByTag("login_device_mac").texts());
        await(() -> view.root.findByTag("login_username").isFocused());
        for (String field : new String[]{"login_username", "login_password"}) {
            assertTrue(field, view.root.findByTag(field).isFocused());
            for (char c : "demo".toCharArray()) {
                // Android's letter key codes run in order, so KEYCODE_A plus the letter's offset
                // gives its key: 'd' is 3 past 'a', giving KEYCODE_D.
                keys(KeyEvent.KEYCODE_A + (c - 'a'));
            }
            // DOWN after each field moves on: username to password, then password to the Sign in
            // button checked below.
            keys(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(view.root.findByTag("login_submit").isFocused());
        keys(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The sync screen counts every type fetched (3 / 3) and then home lists the provider's films and series, with no Refresh pressed. */
    @Test
    public void signInSyncsTheCatalogueAndHomeFills() {
        signInThroughTheForm(fixture.server.baseUrl());
        List<String> counts = new ArrayList<>();
        // The sync route's back-stack entry holds its view model, and clears it once home replaces the route.
        List<BaseViewModel> models = new ArrayList<>();
        await(() -> {
            LayoutNode progress = view.root.findByTag("sync_progress");
            // Each distinct progress text is recorded once, in the order it is first seen.
            if (progress != null && !counts.contains(progress.texts().get(0))) counts.add(progress.texts().get(0));
            // The view models are captured once, from the owner in the progress node's composition
            // locals, while the sync route is still alive.
            if (progress != null && models.isEmpty()) models.addAll(((ViewModelOwner) ((LocalMap) progress.locals).read(ViewModelOwners.LocalOwner)).getViewModelStore().values());
            // The first series card on home ends the wait.
            return view.root.findByTag("series_recommendations_0") != null;
        });
        // Done opens home at once, so the screen is last seen short of 3 / 3; the count it drew ends at 3 / 3.
        assertTrue(counts.toString(), !counts.isEmpty() && counts.equals(counts.stream().sorted().collect(Collectors.toList())));
        assertEquals(List.of("Second Film", "★ 3.1", "First Film", "★ 3.7"), view.root.findByTag("movie_recommendations").texts());
        assertEquals(List.of("First Show", "★ 4.0"), view.root.findByTag("series_recommendations").texts());
        LoginUiState sync = models.stream().filter(CatalogueSyncViewModel.class::isInstance)
                .map(model -> ((CatalogueSyncViewModel) model).getUiStateFlow().getValue()).findFirst().orElseThrow();
        // The captured view model's final state is Done, with all 3 of 3 collections fetched.
        assertEquals(List.of(LoginPhase.Done, 3, 3), List.of(sync.phase, sync.fetchedCollections, sync.totalCollections));
    }

    /** With a stored login, a Refresh against a provider that is gone shows the refresh's failure, in the sync screen's words for it, with a retry. */
    @Test
    public void aRefreshAgainstAnUnreachableProviderShowsItsFailure() throws Exception {
        signIn();
        show();
        // Waits until home is up and no progress panel is left from start-up, so the panel found
        // later comes from the refresh.
        await(() -> view.root.findByTag("home") != null && view.root.findByTag("progress") == null);
        // Closing the fixture leaves the stored host with nothing listening.
        fixture.close();
        assertTrue(view.root.findByTag("sidebar_refresh").click());
        await(() -> view.root.findByTag("progress") != null && view.root.findByTag("progress").texts().contains("Retry"));
        assertEquals(List.of("Cannot reach the service. Check your connection and try again.", "Retry"), view.root.findByTag("progress").texts());
    }

    /**
     * A provider whose live categories can't be read: the sync stops at 0 / 3 with the sync screen's error and home never
     * opens; OK on its focused Retry, with the provider back, syncs again and goes home.
     */
    @Test
    public void aFailingSyncShowsTheSyncScreensErrorAndRetrySyncsOnceTheProviderIsBack() throws Exception {
        Path data = Files.createTempFile("provider", ".json");
        // The live categories hold a bare number that the sync can't read, so it fails before any
        // type is counted.
        Files.writeString(data, "{\"users\": [{\"username\": \"demo\", \"password\": \"demo\", \"status\": \"Active\", \"exp_date\": \"4102444800\"}],"
                + " \"live_categories\": [1]}");
        provider.ProviderServer broken = new provider.ProviderServer(0, data);
        signInThroughTheForm(broken.baseUrl());
        await(() -> view.root.findByTag("sync_error") != null && view.root.findByTag("sync_retry").isFocused());
        assertEquals(List.of("0 / 3"), view.root.findByTag("sync_progress").texts());
        assertEquals(List.of("Cannot reach the service right now. Please try again."), view.root.findByTag("sync_error").texts());
        assertTrue(view.root.findByTag("home") == null);
        // The good server reuses the broken one's port, so the host the app signed in with can be
        // reached again.
        int port = broken.port();
        broken.close();
        try (provider.ProviderServer back = new provider.ProviderServer(port, java.nio.file.Paths.get("stubs/provider/provider-data.json"))) {
            // OK is sent straight to the view and lands on Retry, which the earlier wait proved
            // focused.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            await(() -> view.root.findByTag("series_recommendations_0") != null);
        }
    }
}
