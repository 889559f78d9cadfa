/*
 * Runs insert and query lambdas against the watch-progress DAO through
 * DatabaseFlows.performSuspending, with run() setting the read-only and transaction flags for each
 * call. Each movie insert is followed by a UserDataQuery built with 2, and queries built with 1
 * read the lists back. The test expects twenty inserts to leave fifteen movies, listed newest
 * first, and the series row to be unaffected.
 */
package com.ralvavio.iptv.core.database;

import static org.junit.Assert.assertEquals;

import app.core.Connection;
import app.core.DatabaseFlows;
import app.core.FavoriteDao;
import app.core.RecentlyViewedItem;
import app.core.UserDataQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The recently viewed movies and series through the watch-progress DAO and the app's query lambdas, as the
 * watch-history repository runs them (its other jobs: WatchHistoryJobsTest).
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

    /**
     * Blocks the test thread until performSuspending has run block on a connection with the given
     * flags, and returns block's result.
     */
    private Object run(boolean isReadOnly, boolean inTransaction, Function1 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block, continuation));
    }

    @Test
    public void recentlyViewedKeepsFifteenItemsPerType() throws Exception {
        for (int i = 1; i <= 20; i++) {
            // Ids 1 to 20 with times 1001 to 1020, so the id and the time rise together.
            RecentlyViewedItem movie = new RecentlyViewedItem("acc", "MOVIE", i, 1000L + i);
            // The insert runs as a write inside a transaction, and the connection arrives as the
            // lambda's argument.
            run(false, true, c -> {
                dao.recentlyViewedItemInsertAdapter.insert((Connection) c, movie);
                return Unit.INSTANCE;
            });
            run(false, true, new UserDataQuery(2, "acc", "MOVIE"));
        }
        run(false, true, c -> {
            // A series row for the same account, to show that the limit counts each type apart.
            dao.recentlyViewedItemInsertAdapter.insert((Connection) c, new RecentlyViewedItem("acc", "SERIES", 1, 1L));
            return Unit.INSTANCE;
        });
        List movies = (List) run(true, false, new UserDataQuery(1, "acc", "MOVIE"));
        assertEquals(15, movies.size());
        // Twenty inserted and fifteen kept leaves ids 6 to 20. The last element is id 6 at 1006,
        // so the list runs newest first.
        assertEquals(new RecentlyViewedItem("acc", "MOVIE", 6, 1006L), movies.get(14));
        // The single series row is still there after all the movie trims.
        assertEquals(1, ((List) run(true, false, new UserDataQuery(1, "acc", "SERIES"))).size());
    }
}
