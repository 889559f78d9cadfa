/*
 * Drives the in-app update flow against a local stub server. Stored settings announce build 28;
 * the update session checks it, downloads the APK into the cache and starts the system installer
 * with a readable content URI. Each test runs with an activity registered to accept APKs by
 * ACTION_VIEW on content URIs, and the stub is closed afterwards. The second test covers a 404
 * download and a device that refuses package installs.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;

import com.google.firebase.provider.FirebaseInitProvider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ProviderServer provider;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Port 0 lets the stub bind any free port; baseUrl() then gives its address.
        provider = new ProviderServer(0, Paths.get("stubs/provider/provider-data.json"));
        // Installs are allowed by default; the refusal test turns this off to reach
        // UpdateUnavailable.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // A package installer that takes APKs by ACTION_VIEW.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        apks.addCategory(Intent.CATEGORY_DEFAULT);
        apks.addDataScheme("content");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, apks);
    }

    @After
    public void stop() {
        provider.close();
    }

    /**
     * Runs one download to completion and returns every state the downloader emitted, in order.
     */
    private List<Object> download(String versionName, String url) throws InterruptedException {
        List<Object> states = new ArrayList<>();
        UpdateInstaller installer = new UpdateInstaller(app, new HttpClient(new HttpClientBuilder()), new Dispatchers());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new UpdateDownloader(installer, versionName, url).invoke((value, c) -> {
                    states.add(value);
                    return Unit.INSTANCE;
                }, cont));
        return states;
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // These keys feed the update check: latest code 28, name 1.3.3, and the stub's 101.apk as
        // the download.
        app.getSharedPreferences(RemoteConfig.SETTINGS, 0).edit()
                .putString("latest_version_code", "28")
                .putString("latest_version_name", "1.3.3")
                .putString("download_url", provider.baseUrl() + "/movie/demo/demo/101.apk")
                .commit();
        // The update session as the component wires it (providers 22 and 23): this build is 27, so 28 is offered.
        Dispatchers dispatchers = new Dispatchers();
        UpdateSource check = new ValueWrapper(new ChannelDao(new PreferenceStore(dispatchers)));
        // Asking with 28 itself gives UpToDate, because only a newer code than the stored one
        // counts.
        assertEquals(UpToDate.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> check.invokeSuspending(28, "1.3.3", cont)));
        InstallPermissionManager updates = new InstallPermissionManager(check,
                new UpdateInstaller(app, new HttpClient(new HttpClientBuilder()), dispatchers), dispatchers);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> updates.installPackage(27, "1.3.2", cont));
        assertEquals(Boolean.TRUE, updates.getEnabledFlow().getValue());
        assertEquals(28, ((UpdateInfo) updates.getSourceFlow().getValue()).getVersion());

        // The install runs in the background, so the result is polled every 20 ms for up to 10 s.
        updates.launchInstall();
        long deadline = System.currentTimeMillis() + 10_000;
        while (updates.getResultFlow().getValue() != UpdateInstallStarted.INSTANCE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(UpdateInstallStarted.INSTANCE, updates.getResultFlow().getValue());
        File apk = new File(app.getCacheDir(), "updates/update-1.3.3.apk");
        // The whole body must be on disk: 188 × 1000 = 188,000 bytes.
        assertEquals(188 * 1000, apk.length());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
        // The URI path matches the cache file checked above, served through the app's file
        // provider.
        assertEquals(Uri.parse("content://com.mitvpro.future.updates/updates/update-1.3.3.apk"), started.getData());
        // The installer reads the APK through the content URI, so the read grant must be set.
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void refusedDownloadAndBlockedInstallsAreReported() throws Exception {
        // A 404 yields one progress state with a null value, then a failure carrying the status
        // code.
        assertEquals(List.of(new UpdateProgress(null), new UpdateFailed("The server did not send the update (404)")),
                download("9", provider.baseUrl() + "/movie/demo/demo/999.apk"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        // With installs refused, the only state is UpdateUnavailable, and no installer activity is
        // started.
        assertEquals(List.of(UpdateUnavailable.INSTANCE), download("9", provider.baseUrl() + "/movie/demo/demo/101.apk"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
