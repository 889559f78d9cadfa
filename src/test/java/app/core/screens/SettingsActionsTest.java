/*
 * Drives the settings screen of the full app through its rendered tree, pressing rows by tag or by
 * remote keys. Each row's visible effect is checked together with the store, repository,
 * clipboard, file or started intent behind it. Each test starts signed in and opens settings from
 * home's sidebar, with the harness's fixture server serving the provider data. Shared preferences
 * under RemoteConfig.SETTINGS are written before the screens read them. Waits poll the tree until
 * a condition holds, so every step that starts work is followed by an await.
 */
package app.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import app.core.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import com.ralvavio.iptv.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import provider.ProviderServer;

/** Settings through AppContent: each row runs its own action. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActionsTest extends AppContentHarness {
    /** The manifest's Firebase provider starts the remote config before the app's own code, as on a device. */
    @Before
    @Override
    public void start() throws Exception {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        super.start();
    }

    /**
     * Home must be drawn before the sidebar click. The log-out row appearing is taken as the sign
     * that settings has rendered.
     */
    private void openSettings() {
        show();
        await(() -> view.root.findByTag("home") != null);
        assertTrue(view.root.findByTag("sidebar_settings").click());
        await(() -> view.root.findByTag("settings_action_log_out") != null);
    }

    private void press(String tag) {
        // The tag doubles as the assertion message, so a click that returns false names the row. A
        // tag missing from the tree gives a null node and fails with a NullPointerException
        // instead.
        assertTrue(tag, view.root.findByTag(tag).click());
    }

    private boolean notice(String text) {
        // Returns false while no notice is shown, so await keeps polling until one appears with
        // the expected text.
        LayoutNode notice = view.root.findByTag("settings_notice");
        return notice != null && notice.texts().contains(text);
    }

    /** The decode mode's notice names its label; the seek step is chosen and stored, its notice clears after a while; refresh reloads a catalogue that changed. */
    @Test
    public void seekStepIsStoredNoticeClearsAndRefreshReloadsTheCatalogue() throws Exception {
        signIn();
        openSettings();
        press("settings_action_decode_mode");
        await(() -> notice("Hardware decoding applies from the next playback"));
        press("settings_action_seek_step");
        await(() -> view.root.findByTag("seek_step_chooser") != null);
        press("seek_step_30");
        await(() -> view.root.findByTag("seek_step_chooser") == null && notice("Timeline now seeks 30s per press"));
        // The 30s choice is stored under seek_step as the name MEDIUM, not as a number of seconds.
        assertEquals("MEDIUM", ((KeyValueStore) component.keyValueStoreProvider.get()).getString("seek_step"));
        // Advancing the main looper's clock by three seconds lets the notice's delayed removal run
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> view.root.findByTag("settings_notice") == null);

        // A temporary copy of the stub catalogue with Second Film renamed, so a reload shows up as
        // new text.
        Path changed = Files.createTempFile("provider", ".json");
        Files.write(changed, new String(Files.readAllBytes(Paths.get("stubs/provider/provider-data.json")), StandardCharsets.UTF_8)
                .replace("\"name\": \"Second Film\"", "\"name\": \"Renamed Film\"").getBytes(StandardCharsets.UTF_8));
        // The signed-in session still points at the fixture's port, so the new server takes that
        // port. The fixture is closed first to free it, and try-with-resources closes the
        // replacement even when the wait fails.
        int port = fixture.server.port();
        fixture.close();
        try (ProviderServer server = new ProviderServer(port, changed)) {
            press("settings_action_refresh_catalogue");
            // Back leaves settings for home, where the recommendations row shows the reloaded
            // name.
            back();
            await(() -> view.root.findByTag("movie_recommendations") != null && view.root.findByTag("movie_recommendations").texts().contains("Renamed Film"));
        }
    }

    /** Keys only: the chooser opens focused on the current step, takes 30s, opens again on it, and Back closes only the chooser; Left enters the sidebar. */
    @Test
    public void seekStepChooserTakesFocusAndBackClosesOnlyIt() throws Exception {
        signIn();
        openSettings();
        // Settings opens with focus on its first row, refresh. Four DOWN presses from there reach
        // the seek-step row, as the chooser opening next shows.
        await(() -> view.root.findByTag("settings_action_refresh_catalogue").isFocused());
        int down = KeyEvent.KEYCODE_DPAD_DOWN;
        keys(down, down, down, down, KeyEvent.KEYCODE_DPAD_CENTER);
        // 10s is the current step before any choice, so the chooser opens focused on it.
        await(() -> view.root.findByTag("seek_step_10") != null && view.root.findByTag("seek_step_10").isFocused());
        // One DOWN moves from 10 to 30, and OK picks it.
        keys(down, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.root.findByTag("seek_step_chooser") == null && notice("Timeline now seeks 30s per press"));
        // The same path reopens the chooser, now focused on the stored 30s step.
        keys(down, down, down, down, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> view.root.findByTag("seek_step_30") != null && view.root.findByTag("seek_step_30").isFocused());
        keys(KeyEvent.KEYCODE_BACK);
        await(() -> view.root.findByTag("seek_step_chooser") == null && view.root.focused() != null);
        // Closing only the chooser leaves focus on a node inside the settings subtree rather than
        // elsewhere on the screen.
        assertTrue(view.root.findByTag("settings").all().contains(view.root.focused()));
        // Left from the rows enters the sidebar (its sidebarEnter handle, on Live).
        keys(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("sidebar_live", view.root.focused().tag());
    }

    /** Log out asks first, focused on its confirm (Back or cancel keeps the user in); confirmed, the saved login and account row go, the login screen shows, and a new start stays there. */
    @Test
    public void logOutAfterConfirmingShowsLoginAndANewStartStaysThere() throws Exception {
        signIn();
        openSettings();
        press("settings_action_log_out");
        await(() -> view.root.findByTag("logout_confirm_yes") != null && view.root.findByTag("logout_confirm_yes").isFocused());
        // Back dismisses the confirm dialog without logging out, as cancel does below.
        keys(KeyEvent.KEYCODE_BACK);
        await(() -> view.root.findByTag("logout_confirm") == null && view.root.focused() != null);
        assertTrue(view.root.findByTag("settings").all().contains(view.root.focused()));
        press("settings_action_log_out");
        await(() -> view.root.findByTag("logout_confirm") != null);
        press("logout_confirm_cancel");
        await(() -> view.root.findByTag("logout_confirm") == null);
        press("settings_action_log_out");
        await(() -> view.root.findByTag("logout_confirm") != null);
        press("logout_confirm_yes");
        await(() -> view.root.findByTag("login_screen") != null);
        // After the confirmed log-out, the store's password and the repository's saved login both
        // read back as null.
        assertNull(((KeyValueStore) component.keyValueStoreProvider.get()).getString("password"));
        assertNull(((PlaylistRepository) component.playlistRepositoryProvider.get()).load());
        // A new MainActivity must show the login screen again, so the logged-out state comes from
        // storage and not from the old activity's navigation.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show();
        await(() -> view.root.findByTag("login_screen") != null);
    }

    /** A crash the handler wrote shows in settings; copy puts the report on the clipboard, clear removes both copies and the card. */
    @Test
    public void crashReportShowsAndIsCopiedThenCleared() throws Exception {
        signIn();
        // The app's default handler is a CrashHandler. Its reporter is reused, so the test reads
        // the same files the settings screen shows.
        CrashReporter reporter = ((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).reporter;
        // Calling uncaughtException directly writes a report without any thread dying, so the test
        // process carries on.
        new CrashHandler(reporter, null).uncaughtException(new Thread("worker"), new IllegalStateException("boom"));
        openSettings();
        await(() -> view.root.findByTag("settings_crash") != null);
        // The crash card shows the log file's path.
        assertTrue(view.root.findByTag("settings_crash").texts().contains(reporter.getCrashLogFile().getPath()));
        press("settings_action_copy_crash_report");
        await(() -> notice("Crash report copied to clipboard"));
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        // The clipboard holds exactly the text the reporter reads back, and that text includes the
        // exception's class and message.
        assertEquals(reporter.readCrashReport(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("java.lang.IllegalStateException: boom"));
        press("settings_action_clear_crash_report");
        await(() -> notice("Crash report cleared") && view.root.findByTag("settings_crash") == null
                && view.root.findByTag("settings_action_copy_crash_report") == null);
        // Clearing removes both copies: the reporter reads back null and the log file no longer
        // exists.
        assertNull(reporter.readCrashReport());
        assertFalse(reporter.getCrashLogFile().exists());
    }

    /** A newer version in the remote config is offered on home and, once checked for, on settings; install downloads it and starts the installer through the FileProvider. */
    @Test
    public void newerVersionIsOfferedOnHomeAndSettingsAndInstallStartsTheInstaller() throws Exception {
        // Sets version 28, named 1.3.3, as the latest, while the account panel test shows the app
        // at 1.3.2. The download URL points at the fixture server.
        activity.getSharedPreferences(RemoteConfig.SETTINGS, 0).edit().putString("latest_version_code", "28").putString("latest_version_name", "1.3.3")
                .putString("download_url", fixture.server.baseUrl() + "/movie/demo/demo/101.apk").commit();
        // Lets the app request package installs, so pressing install can go on to start the
        // installer.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Registers an installer activity with a filter for viewing APKs by content URI, so the
        // view intent resolves to an activity that Robolectric records.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        apks.addCategory(Intent.CATEGORY_DEFAULT);
        apks.addDataScheme("content");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(installer, apks);
        signIn();
        show();
        await(() -> view.root.findByTag("home_update") != null && view.root.findByTag("home_update").texts().contains("Version 1.3.3 is available"));
        assertTrue(view.root.findByTag("sidebar_settings").click());
        await(() -> view.root.findByTag("settings_action_log_out") != null);
        press("settings_action_check_for_updates");
        await(() -> view.root.findByTag("settings_update") != null);
        press("settings_update_install");
        await(() -> view.root.findByTag("settings_update").texts().contains("Installing\u2026"));
        // Robolectric records started activities instead of launching them, so the next one
        // recorded is the installer intent.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The APK is handed over as a content URI named after the version, not as a file path.
        assertEquals(Uri.parse("content://com.mitvpro.future.updates/updates/update-1.3.3.apk"), started.getData());
    }

    /** The account panel shows alice's trial, expiry, connections in use and the app's version. */
    @Test
    public void accountPanelShowsTrialExpiryAndConnections() throws Exception {
        PlaylistRepository session = (PlaylistRepository) component.playlistRepositoryProvider.get();
        // Signs in through the repository as alice, with no form, by way of ProviderFixture.await.
        app.core.network.ProviderFixture.await((s, c) -> session.login("alice", "alice", fixture.server.baseUrl(), LoginMethod.CREDENTIALS, null, c));
        openSettings();
        // The summary's texts must equal this list in order, so any added, missing or reordered
        // label fails the test.
        java.util.List<String> panel = java.util.List.of("ACCOUNT INFO", "Account", "alice", "Status", "Active (trial)", "Expires", "2030-01-01",
                "Connections", "1 of 3 in use", "App version", "1.3.2");
        await(() -> view.root.findByTag("settings_summary").texts().equals(panel));
    }

    /** An expiry under 3 days makes the sidebar's badge urgent, with the remote config's support phone under it, on home's, favourites' and settings' sidebars. */
    @Test
    public void urgentExpiryBadgeShowsTheSupportPhone() throws Exception {
        // Seeded before sign-in, so the remote config already holds the support phone when home
        // first renders.
        activity.getSharedPreferences(RemoteConfig.SETTINGS, 0).edit().putString("support_phone", "+1 555 0100").commit();
        signIn();
        show();
        await(() -> view.root.findByTag("home") != null);
        BaseDatabase database = (BaseDatabase) component.databaseProvider.get();
        // Runs the account DAO on the database connection with an AccountInfo whose timestamp is
        // 36 hours past now, in epoch seconds. That is 1.5 days, shown as 1 day left and under the
        // 3-day urgent limit.
        new LambdaDispatcher(0, ((com.ralvavio.iptv.core.database.AppDatabase) database).accountDao(),
                new AccountInfo(1, "demo", "ACTIVE", System.currentTimeMillis() / 1000 + 36 * 3600, false, 2, 0, null, null, 0L)).invoke(database.connection());
        await(() -> view.root.findByTag("sidebar_support_phone") != null);
        // The badge and the phone are the first two texts of the screen, ahead of everything else
        // in it.
        assertEquals(java.util.List.of("1 day left", "+1 555 0100"), view.root.findByTag("home").texts().subList(0, 2));
        // Each pair is a sidebar tag suffix and a screen tag; for favourites the two differ.
        for (String[] screen : new String[][]{{"favorite", "favourites"}, {"settings", "settings"}}) {
            press("sidebar_" + screen[0]);
            await(() -> view.root.findByTag(screen[1]) != null && view.root.findByTag("sidebar_support_phone") != null);
            assertEquals(java.util.List.of("1 day left", "+1 555 0100"), view.root.findByTag(screen[1]).texts().subList(0, 2));
            // Back returns to home, so the next sidebar press starts from the same place.
            back();
        }
    }
}
