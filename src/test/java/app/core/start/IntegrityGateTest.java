/*
 * Checks that when Logger2 reports neither intact nor trusted under Robolectric, the key store,
 * the session client and the server refresh all refuse to go on. memoryStore() gives each test a
 * private map-backed KeyValueStore. Each test seeds that store, builds the component over it, and
 * runs the suspend call under runBlocking. In the activation test the EpgApi is a proxy that fails
 * on any call, so a refused activation must return before any request is made.
 */
package app.core.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.Clock;
import app.core.Dispatchers;
import app.core.EpgApi;
import app.core.EpgCache;
import app.core.EpgStore;
import app.core.Failure;
import app.core.HostCache;
import app.core.JsonParser2;
import app.core.KeyValueStore;
import app.core.LoadResult;
import app.core.Logger2;
import app.core.PreferenceStore;
import app.core.RemoteSessionClient;
import app.core.ServerRefresh;
import app.core.ServerRejected;
import app.core.UnexpectedFailure;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The integrity gate without the maker's native library: the guard fails and activation gets no key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntegrityGateTest {
    /**
     * putLong writes its value as a string under host_fetched_at, but getLong always returns null,
     * so a stored time is never read back through this store.
     */
    private static KeyValueStore memoryStore() {
        Map<String, String> values = new HashMap<>();
        return new KeyValueStore() {
            public Long getLong() { return null; }
            public String getString(String key) { return values.get(key); }
            public void putLong(long value) { values.put("host_fetched_at", String.valueOf(value)); }
            public void putString(String key, String value) { values.put(key, value); }
            public void remove(String... keys) { for (String key : keys) values.remove(key); }
        };
    }

    @Test
    public void guardFailsWithoutTheNativeCheck() {
        Logger2 guard = new Logger2(RuntimeEnvironment.getApplication());
        // Both checks are expected to be false here, and the other tests in this class depend on
        // that.
        assertFalse(guard.isIntact());
        assertFalse(guard.isTrusted());
    }

    @Test
    public void activationIsRefusedBeforeAnyRequestWhenTheGuardFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyValueStore store = memoryStore();
        // A value is stored under KEY_NAME, so a null from load below can't come from a missing
        // entry.
        store.putString(EpgStore.KEY_NAME, "a2V5");
        Dispatchers dispatchers = new Dispatchers();
        EpgStore keys = new EpgStore(new PreferenceStore(dispatchers), store, new Logger2(context));
        // Every call on this proxy throws, so the test fails if refreshSession reaches the API.
        EpgApi api = (EpgApi) Proxy.newProxyInstance(EpgApi.class.getClassLoader(), new Class[]{EpgApi.class},
                (proxy, method, args) -> { throw new AssertionError("no request may leave without a key"); });
        RemoteSessionClient client = new RemoteSessionClient(api, keys, new EpgCache(context, store),
                new JsonParser2(Json.Default), dispatchers);

        // With the guard failing, load(false) is expected to give null even though a value is
        // stored.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> keys.load(false, cont)));
        // The cast to Failure throws if anything else comes back, and the wrapped error must be an
        // UnexpectedFailure.
        LoadResult result = (LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.refreshSession("/activate", "{\"code\":\"123456\"}", EpgStore.KEY_NAME, new byte[0], cont));
        assertTrue(((Failure) result).getError() instanceof UnexpectedFailure);
    }

    @Test
    public void serverCheckKeepsTheStoredHostWhenTheGuardFails() throws Exception {
        KeyValueStore store = memoryStore();
        // The stored host that the refused check must leave as it is.
        store.putString("cached_host", "http://stored.example:8080");
        ServerRefresh server = new ServerRefresh(new HostCache(new PreferenceStore(new Dispatchers()), store, new Clock(),
                new Logger2(RuntimeEnvironment.getApplication())));

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> server.check(cont));
        // The check is expected to return the ServerRejected singleton itself, compared by
        // identity.
        assertTrue(result == ServerRejected.INSTANCE);
        assertTrue("http://stored.example:8080".equals(store.getString("cached_host")));
    }
}
