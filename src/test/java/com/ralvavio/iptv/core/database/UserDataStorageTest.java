package com.ralvavio.iptv.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.Connection;
import app.core.DatabaseFlows;
import app.core.FavoriteDao;
import app.core.LiveCategoryOrder;
import app.core.QueryFunction;
import app.core.RecentlyViewed;
import app.core.RecentlyViewedItem;
import app.core.UserDataQuery;
import app.core.UserMark;
import app.core.UserMarkQuery;
import app.core.WatchProgress2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account's own data through the watch-progress DAO and the app's query lambdas, as the
 * watch-history repository runs them: favourites, watch progress, live category order and
 * recently viewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserDataStorageTest {
    private AppDatabase_Impl database;
    private FavoriteDao dao;

    @Before
    public void open() {
        database = AppDatabaseOpenTest.open();
        dao = database.watchProgressDao();
    }

    @After
    public void close() {
        database.close();
    }

    static Object run(AppDatabase_Impl database, boolean isReadOnly, boolean inTransaction, Function1 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block, continuation));
    }

    private Object write(Function1 block) throws InterruptedException {
        return run(database, false, true, block);
    }

    private Object read(Function1 block) throws InterruptedException {
        return run(database, true, false, block);
    }

    /** Collects the flow's first two values on another thread, running the write after the first. */
    static List collectAround(Flow flow, Runnable write) throws Exception {
        CountDownLatch first = new CountDownLatch(1);
        List<Object> values = new ArrayList<>();
        Thread collector = new Thread(() -> {
            try {
                values.addAll((List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        FlowKt.toList(FlowKt.take(FlowKt.onEach(flow, (value, c) -> {
                            first.countDown();
                            return Unit.INSTANCE;
                        }), 2), new ArrayList(), continuation)));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        collector.start();
        assertTrue(first.await(10, TimeUnit.SECONDS));
        write.run();
        collector.join(10000);
        return values;
    }

    @Test
    public void markingAndUnmarkingAFavouriteChangesTheFavouritesFlow() throws Exception {
        Flow favourites = DatabaseFlows.observeTables(database, new String[]{"user_marks"}, new UserDataQuery(0, "acc", "MOVIE"));
        UserMark mark = new UserMark("acc", "MOVIE", 7, 1000L);
        List seen = collectAround(favourites, () -> {
            try {
                write(c -> {
                    dao.userMarkInsertAdapter.insert((Connection) c, mark);
                    return Unit.INSTANCE;
                });
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(Arrays.asList(Arrays.asList(), Arrays.asList(mark)), seen);
        assertTrue((Boolean) read(new UserMarkQuery(7, 2, "acc", "MOVIE")));
        assertFalse((Boolean) read(new UserMarkQuery(7, 2, "acc", "SERIES")));

        write(new UserMarkQuery(7, 1, "acc", "MOVIE"));
        assertFalse((Boolean) read(new UserMarkQuery(7, 2, "acc", "MOVIE")));
        assertEquals(Arrays.asList(), read(new UserDataQuery(0, "acc", "MOVIE")));
    }

    @Test
    public void savedProgressGivesTheResumePositionAndASecondSaveReplacesIt() throws Exception {
        write(c -> {
            dao.watchProgressInsertAdapter.insert((Connection) c, new WatchProgress2("acc", "MOVIE", 5, 30000L, 120000L, 1L));
            dao.watchProgressInsertAdapter.insert((Connection) c, new WatchProgress2("acc", "MOVIE", 5, 45000L, 120000L, 2L));
            dao.watchProgressInsertAdapter.insert((Connection) c, new WatchProgress2("other", "MOVIE", 5, 9L, 120000L, 3L));
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(new WatchProgress2("acc", "MOVIE", 5, 45000L, 120000L, 2L)), read(new QueryFunction("acc", 7)));
    }

    @Test
    public void reorderingTwoLiveCategoriesIsReadBackInTheNewOrder() throws Exception {
        write(c -> {
            dao.favoritesInsertAdapter.insertAll((Connection) c, Arrays.asList(new LiveCategoryOrder(0, "acc", "news"),
                    new LiveCategoryOrder(1, "acc", "sport")));
            return Unit.INSTANCE;
        });
        // The unique (account, position) index forbids swapping in place, so the order is rewritten.
        write(new QueryFunction("acc", 11));
        write(c -> {
            dao.favoritesInsertAdapter.insertAll((Connection) c, Arrays.asList(new LiveCategoryOrder(0, "acc", "sport"),
                    new LiveCategoryOrder(1, "acc", "news")));
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(new LiveCategoryOrder(0, "acc", "sport"), new LiveCategoryOrder(1, "acc", "news")),
                read(new QueryFunction("acc", 10)));
    }

    @Test
    public void recentlyViewedKeepsTheNewestFiftyChannelsAndFifteenItemsPerType() throws Exception {
        for (int i = 1; i <= 55; i++) {
            RecentlyViewed channel = new RecentlyViewed(i, 1000L + i, "acc");
            RecentlyViewedItem movie = new RecentlyViewedItem("acc", "MOVIE", i, 1000L + i);
            write(c -> {
                dao.recentlyViewedInsertAdapter.insert((Connection) c, channel);
                return Unit.INSTANCE;
            });
            write(new QueryFunction("acc", 12));
            write(c -> {
                dao.recentlyViewedItemInsertAdapter.insert((Connection) c, movie);
                return Unit.INSTANCE;
            });
            write(new UserDataQuery(2, "acc", "MOVIE"));
        }
        write(c -> {
            dao.recentlyViewedItemInsertAdapter.insert((Connection) c, new RecentlyViewedItem("acc", "SERIES", 1, 1L));
            return Unit.INSTANCE;
        });
        List channels = (List) read(new QueryFunction("acc", 9));
        assertEquals(50, channels.size());
        assertEquals(new RecentlyViewed(55, 1055L, "acc"), channels.get(0));
        assertEquals(new RecentlyViewed(6, 1006L, "acc"), channels.get(49));
        assertEquals("50", AppDatabaseOpenTest.count(database, "recently_viewed"));
        List movies = (List) read(new UserDataQuery(1, "acc", "MOVIE"));
        assertEquals(15, movies.size());
        assertEquals(new RecentlyViewedItem("acc", "MOVIE", 41, 1041L), movies.get(14));
        assertEquals(1, ((List) read(new UserDataQuery(1, "acc", "SERIES"))).size());
    }
}
