/*
 * Reads the update and support settings through PreferenceStore and ChannelDao, with Firebase set
 * up under Robolectric before each test. Each suspend call is run to completion with runBlocking.
 * The first test seeds the local settings file, reads the current config, checks it is cached and
 * derives an update offer from it; the second reads with nothing seeded and gets the defaults.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigTest {
    /**
     * Blocks the test thread until the suspend block finishes and returns its result, so the
     * suspend APIs can be called from plain JUnit.
     */
    private static Object await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Before
    public void startRemoteConfig() {
        // Android starts the app's providers before the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @Test
    public void fetchReadsTheLocalSettingAndCachesTheResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Every value is written as a string, including the version code that the result exposes
        // as the number 28; commit writes synchronously, so the values are in place before the
        // store reads them.
        context.getSharedPreferences(RemoteConfig.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString("latest_version_code", "28")
                .putString("latest_version_name", "1.3.3")
                .putString("download_url", "http://127.0.0.1:1/update.apk")
                .putString("support_text", "Call us")
                .commit();
        PreferenceStore store = new PreferenceStore(new Dispatchers());

        RemoteConfigResult result = (RemoteConfigResult) await((scope, cont) -> store.getCurrent(false, cont));

        assertEquals(28, result.getLatestVersionCode());
        assertEquals("1.3.3", result.getLatestVersionName());
        assertEquals("Call us", result.getSupportText());
        // The support phone is never seeded and reads as an empty string, not null.
        assertEquals("", result.getSupportPhone());
        // Without the native library nothing hidden is resolved: no host, no key, the default path.
        assertNull(result.getActiveUrl());
        assertNull(result.getApiKey());
        assertEquals("/v6apk", result.getApiBasePath());
        // The read also leaves its result as the cached config.
        assertEquals(result, store.getCachedConfig());
        UpdateInfo update = (UpdateInfo) await((scope, cont) -> new ChannelDao(store).fetch(cont));
        // The offer is built from the three seeded values: version 28, name 1.3.3 and the download
        // URL.
        assertEquals(new UpdateInfo(28, "1.3.3", "http://127.0.0.1:1/update.apk"), update);
    }

    @Test
    public void missingVersionCodeReadsAsZeroAndNoDownloadOffersNothing() throws Exception {
        PreferenceStore store = new PreferenceStore(new Dispatchers());
        RemoteConfigResult result = (RemoteConfigResult) await((scope, cont) -> store.getCurrent(false, cont));
        // With no settings written the version code reads as 0, and the update fetch then returns
        // null.
        assertEquals(0, result.getLatestVersionCode());
        assertNull(await((scope, cont) -> new ChannelDao(store).fetch(cont)));
    }
}
