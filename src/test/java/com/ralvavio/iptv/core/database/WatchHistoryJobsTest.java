/*
 * Builds a WatchHistoryRepository over the watch-progress DAO, with a HostCredentialsLoader over
 * an in-memory key-value store whose account_key is key, and a Clock. Its suspend calls run
 * through runBlocking: await blocks on a block, and first reads one value from a flow. The tests
 * cover favourites that a second call toggles off, the saved resume position, the stored
 * live-category order and the fifty-entry limit on recently viewed channels, all read back under
 * the account key key.
 */
package com.ralvavio.iptv.core.database;

import static org.junit.Assert.assertEquals;

import app.core.*;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account's favourites, progress, live category order and recently viewed channels through the watch-history repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WatchHistoryJobsTest {
    private AppDatabase_Impl database;
    private WatchHistoryRepository history;

    @Before
    public void open() {
        database = AppDatabaseOpenTest.open();
        Map<String, String> stored = new HashMap<>();
        stored.put("account_key", "key");
        // Only getString and putString do anything, backed by the map; getLong returns null, and
        // putLong and remove do nothing.
        KeyValueStore store = new KeyValueStore() {
            public Long getLong() { return null; }
            public String getString(String key) { return stored.get(key); }
            public void putLong(long value) { }
            public void putString(String key, String value) { stored.put(key, value); }
            public void remove(String... keys) { }
        };
        // The account_key value in the store, key, is the same key the reads below pass in.
        history = new WatchHistoryRepository(database.watchProgressDao(), new HostCredentialsLoader(store, new NameHolder()), new Clock());
    }

    @After
    public void close() {
        database.close();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object await(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Object first(Object flow) throws InterruptedException {
        // Casts the flow and hands over the continuation; FlowKt.first stops collecting after one
        // value.
        return await((s, c) -> FlowKt.first((Flow) flow, (kotlin.coroutines.Continuation) c));
    }

    @Test
    public void markingAFavouriteTwiceAddsThenRemovesItFromTheFavouritesFlow() throws Exception {
        // Toggles: the first call returns true and adds 7, and the second returns false and
        // removes it.
        assertEquals(true, await((s, c) -> history.tryRecordWatch(MediaKind3.MOVIE, 7, (kotlin.coroutines.Continuation) c)));
        assertEquals(List.of(7), first(history.observeFavorites(MediaKind3.MOVIE)));
        assertEquals(false, await((s, c) -> history.tryRecordWatch(MediaKind3.MOVIE, 7, (kotlin.coroutines.Continuation) c)));
        assertEquals(List.of(), first(history.observeFavorites(MediaKind3.MOVIE)));
    }

    @Test
    public void savedProgressIsTheResumePosition() throws Exception {
        // Given 130 000 and 120 000, the flow reads back 120 000, so the second number is the one
        // kept as the position.
        await((s, c) -> history.recordEpisodeProgress(MediaKind2.MOVIE, 5, 130_000L, 120_000L, (kotlin.coroutines.Continuation) c));
        List progress = (List) first(history.asFlow(new LambdaDispatcher(19, history, MediaKind2.MOVIE)));
        assertEquals(120_000L, ((WatchProgress) progress.get(0)).positionMs);
    }

    @Test
    public void reorderedLiveCategoriesAreReadBackInTheNewOrder() throws Exception {
        await((s, c) -> history.refreshVisible(Arrays.asList("a", "b"), (kotlin.coroutines.Continuation) c));
        // The second call is expected to replace the first order rather than merge with it.
        await((s, c) -> history.refreshVisible(Arrays.asList("b", "a"), (kotlin.coroutines.Continuation) c));
        // KeyedFlowQuery with 1 reads the category order here, and with 0 the recent channels
        // below, both for the account key key.
        assertEquals(List.of("b", "a"), first(new KeyedFlowQuery(history, 1).a("key")));
    }

    @Test
    public void recentlyViewedChannelsKeepTheNewestFifty() throws Exception {
        // Fifty-one inserts, one more than the list keeps.
        for (int id = 1; id <= 51; id++) {
            RecentlyViewed entry = new RecentlyViewed(id, id, "key");
            // Inserts through ClassUtil.execute on the DAO's database with a ServiceCallCoroutine,
            // not through a repository method.
            await((s, c) -> ClassUtil.execute(history.dao.db, new ServiceCallCoroutine(history.dao, entry, 2), (kotlin.coroutines.Continuation) c));
        }
        List recent = (List) first(new KeyedFlowQuery(history, 0).a("key"));
        assertEquals(50, recent.size());
        // The newest id, 51, comes first. With each id also used as its time, id 1 is the oldest
        // and is the one left out.
        assertEquals(51, ((RecentlyViewed) recent.get(0)).streamId);
    }
}
