/*
 * Opens the app database through AppDatabaseOpenTest.open before each test and closes it after.
 * The app's suspend DAO methods are called from Java through runBlocking, which passes the
 * continuation as each call's last argument and returns the result as Object. One test stores and
 * reads a stamp per section name. The other replaces a series' episodes twice and expects only the
 * latest list to remain, while another series' episodes and a details row are untouched.
 */
package com.ralvavio.iptv.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.CacheMeta;
import app.core.EpgDao;
import app.core.EpisodeEntity;
import app.core.SeriesDao;
import app.core.SeriesDetails;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Catalogue storage through the app's DAOs: section stamps for the stale check, and a series' episodes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogStorageTest {
    private AppDatabase_Impl database;

    @Before
    public void open() {
        database = AppDatabaseOpenTest.open();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void sectionStampIsStoredReplacedAndMissingForAnUnsyncedSection() throws Exception {
        EpgDao stamps = database.cacheStampDao();
        // Two upserts under the same section key: the second is expected to replace the first, not
        // add a row, so 250 is read back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stamps.upsert(new CacheMeta("LIVE_STREAMS", 100L), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stamps.upsert(new CacheMeta("LIVE_STREAMS", 250L), c));
        CacheMeta stamp = (CacheMeta) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stamps.get("LIVE_STREAMS", c));
        assertEquals(250L, stamp.getUpdatedAt());
        // A section that was never written reads as null, which is how an unsynced section looks.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database.cacheDao().find("VOD_STREAMS", c)));
    }

    @Test
    public void replacingASeriesEpisodesDropsTheOldOnesAndKeepsOtherSeries() throws Exception {
        SeriesDao series = database.seriesDao();
        // The first two numbers are the episode id, which getEpisode looks up, and the series id,
        // which replaceEpisodes and countForSeries match.
        EpisodeEntity first = new EpisodeEntity(11, 1, 1, 1, "Pilot", "mkv", null, null, 1500);
        EpisodeEntity second = new EpisodeEntity(12, 1, 1, 2, "Two", "mp4", 5L, "http://img", null);
        EpisodeEntity other = new EpisodeEntity(21, 2, 1, 1, "Other", "mp4", null, null, null);
        // Series 1 gets first and second and series 2 gets other; the third call replaces series
        // 1's list with second alone.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> series.replaceEpisodes(1, Arrays.asList(first, second), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> series.replaceEpisodes(2, Arrays.asList(other), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> series.replaceEpisodes(1, Arrays.asList(second), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> series.upsertDetail(
                new SeriesDetails(1, "plot", null, null, null, 4.5, null), c));

        // FlowKt.first takes the flow's current list once and then stops collecting.
        List episodes = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(series.observeEpisodes(1), c));
        // Only second remains: the replace dropped first, which was not in the new list.
        assertEquals(Arrays.asList(second), episodes);
        Object count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database.episodeDao().countForSeries(2, c));
        // Series 2 still has its one episode, so replacing series 1's list left other series
        // alone.
        assertEquals(Integer.valueOf(1), count);
        assertEquals(second, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> series.getEpisode(12, c)));
        // count returns the row count as a String; the one upserted details row is all there is.
        assertEquals("1", AppDatabaseOpenTest.count(database, "series_details"));
    }
}
