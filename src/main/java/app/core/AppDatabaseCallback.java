/*
 * Defines the app database's SQLite schema twice, once as CREATE statements and once as hand-built
 * table descriptions, and keeps the two in step. Method a creates sixteen data tables, their
 * indexes and a one-row room_master_table holding the same identity hash that the constructor
 * passes up, and c drops those sixteen tables again. Method s prepares each opened, writable
 * connection for change tracking, and u removes triggers by name prefix. Method v reads each table
 * back from the connection and reports the first one that differs from its expected description,
 * so any edit to a CREATE string in a must be mirrored in v.
 */
package app.core;

import com.ralvavio.iptv.core.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.SetsKt;

import app.core.h63;
import app.core.i62;
import app.core.i92;
import app.core.j63;
import app.core.k50;
import app.core.lq3;
import app.core.nq3;
import app.core.oi1;
import app.core.ok;
import app.core.oq3;
import app.core.tq0;
import app.core.vq;
import app.core.vx3;

/**
 * Open delegate of the app database: creates, drops and validates its schema.
 */
public final class AppDatabaseCallback extends tq0 {
    /**
     * Owning database; s reads its state object for the invalidation tracker, the tracker's lock
     * and a monitor, so this field must be set before any connection is opened.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl database) {
        // The first hash string is identical to the identity_hash that a writes into
        // room_master_table, so changing the schema means updating both places together.
        super(10, "4b0c9e4266eca6341182d81a4628ca7f", "e2b255f2c88f5433bde8b838609b8cc8");
        this.database = database;
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on a database that already holds some of
     * these tables leaves those tables untouched and adds only the missing ones. Each statement is
     * passed to i62.n with the same connection, in the order shown, and each index is created
     * after the table it covers.
     */
    @Override
    public void a(h63 connection) {
        // One fetched_at per collection name: collection is the whole primary key, so a second row
        // for the same collection conflicts with the existing one.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `cache_meta` (`collection` TEXT NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`collection`))");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `live_categories` (`category_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        // A channel is keyed by stream_id alone and has a single non-null category_id; lookups by
        // category are served by the index created on the next line.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `live_channels` (`stream_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo_url` TEXT, `category_id` TEXT NOT NULL, `num` INTEGER, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`stream_id`))");
        i62.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_channels_category_id` ON `live_channels` (`category_id`)");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `vod_categories` (`category_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        // genre_ids is NOT NULL but defaults to the SQL literal '', so inserts that omit it still
        // succeed; v expects that default written the same way.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `vod_streams` (`stream_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `poster_url` TEXT, `rating` REAL, `added_at` INTEGER, `container_ext` TEXT NOT NULL, `category_id` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `genre_ids` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`stream_id`))");
        i62.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_streams_category_id` ON `vod_streams` (`category_id`)");
        // Details hang off stream_id with every other column nullable, so a row can exist before
        // any detail field is known.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `vod_details` (`stream_id` INTEGER NOT NULL, `plot` TEXT, `cast` TEXT, `genre` TEXT, `release_date` TEXT, `rating` REAL, `duration_secs` INTEGER, `director` TEXT, `backdrop_url` TEXT, `poster_url` TEXT, `trailer_url` TEXT, PRIMARY KEY(`stream_id`))");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `series_categories` (`category_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        // Same shape as vod_streams minus container_ext, keyed by series_id, with the same
        // genre_ids default and a category index below.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `series` (`series_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `poster_url` TEXT, `rating` REAL, `added_at` INTEGER, `category_id` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `genre_ids` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`series_id`))");
        i62.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_category_id` ON `series` (`category_id`)");
        // Episodes are keyed by series, season and episode number, not by episode_id, so two rows
        // may carry the same episode_id; the index on episode_id created below is not unique and
        // only speeds lookups.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `episodes` (`episode_id` INTEGER NOT NULL, `series_id` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode_num` INTEGER NOT NULL, `title` TEXT NOT NULL, `container_ext` TEXT NOT NULL, `added_at` INTEGER, `image_url` TEXT, `duration_secs` INTEGER, PRIMARY KEY(`series_id`, `season`, `episode_num`))");
        i62.n(connection, "CREATE INDEX IF NOT EXISTS `index_episodes_series_id` ON `episodes` (`series_id`)");
        i62.n(connection, "CREATE INDEX IF NOT EXISTS `index_episodes_episode_id` ON `episodes` (`episode_id`)");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `series_details` (`series_id` INTEGER NOT NULL, `plot` TEXT, `cast` TEXT, `genre` TEXT, `release_date` TEXT, `rating` REAL, `backdrop_url` TEXT, PRIMARY KEY(`series_id`))");
        // Single-table account record keyed by id; connection counts, ports and exp_date may be
        // null, while is_trial and updated_at must be set.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `account_info` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `status` TEXT NOT NULL, `exp_date` INTEGER, `is_trial` INTEGER NOT NULL, `max_connections` INTEGER, `active_connections` INTEGER, `server_port` INTEGER, `https_port` INTEGER, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table and the three after it start their primary keys with account_key, so each
        // account holds its own marks, history and progress and one account's rows never conflict
        // with another's.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `user_marks` (`account_key` TEXT NOT NULL, `item_type` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `added_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `item_type`, `item_id`))");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `recently_viewed` (`account_key` TEXT NOT NULL, `stream_id` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `stream_id`))");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `recently_viewed_vod` (`account_key` TEXT NOT NULL, `item_type` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `item_type`, `item_id`))");
        // One progress row per account, content type and content id; writing the same triple again
        // hits the primary key instead of adding a second row.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `watch_progress` (`account_key` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_id` INTEGER NOT NULL, `position_ms` INTEGER NOT NULL, `duration_ms` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `content_type`, `content_id`))");
        i62.n(connection, "CREATE TABLE IF NOT EXISTS `live_category_order` (`account_key` TEXT NOT NULL, `category_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `category_id`))");
        // Unique over (account_key, position): within one account no two categories may hold the
        // same position, so an update that momentarily gives two categories one position is
        // rejected.
        i62.n(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_category_order_account_key_position` ON `live_category_order` (`account_key`, `position`)");
        // The master table is created last, after every data table, and then gets its single row.
        i62.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42; INSERT OR REPLACE overwrites it on repeated runs instead of
        // failing on the primary key, so the stored hash is the one from this statement.
        i62.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b0c9e4266eca6341182d81a4628ca7f')");
    }

    /**
     * Drops the same sixteen tables that a creates; SQLite removes their indexes with them, and
     * room_master_table is not dropped here. No table declares a foreign key, so the drop order
     * carries no dependency.
     */
    @Override
    public void c(h63 connection) {
        i62.n(connection, "DROP TABLE IF EXISTS `cache_meta`");
        i62.n(connection, "DROP TABLE IF EXISTS `live_categories`");
        i62.n(connection, "DROP TABLE IF EXISTS `live_channels`");
        i62.n(connection, "DROP TABLE IF EXISTS `vod_categories`");
        i62.n(connection, "DROP TABLE IF EXISTS `vod_streams`");
        i62.n(connection, "DROP TABLE IF EXISTS `vod_details`");
        i62.n(connection, "DROP TABLE IF EXISTS `series_categories`");
        i62.n(connection, "DROP TABLE IF EXISTS `series`");
        i62.n(connection, "DROP TABLE IF EXISTS `episodes`");
        i62.n(connection, "DROP TABLE IF EXISTS `series_details`");
        i62.n(connection, "DROP TABLE IF EXISTS `account_info`");
        i62.n(connection, "DROP TABLE IF EXISTS `user_marks`");
        i62.n(connection, "DROP TABLE IF EXISTS `recently_viewed`");
        i62.n(connection, "DROP TABLE IF EXISTS `recently_viewed_vod`");
        i62.n(connection, "DROP TABLE IF EXISTS `watch_progress`");
        i62.n(connection, "DROP TABLE IF EXISTS `live_category_order`");
    }

    @Override
    public void r(h63 connection) {
    }

    @Override
    public void s(h63 connection) {
        oi1 databaseState = this.database.e();
        vx3 invalidationTracker = databaseState.b;
        // The modification log is only set up on writable connections.
        j63 statement = connection.g0("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.W();
            queryOnly = statement.L();
        } catch (Throwable th) {
            AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(statement, null);
        if (!queryOnly) {
            // temp_store = MEMORY keeps temporary tables such as the log in memory, and
            // recursive_triggers lets triggers fire on changes that other triggers make.
            i62.n(connection, "PRAGMA temp_store = MEMORY");
            i62.n(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the CREATE ... IF NOT EXISTS that follows always starts from an
            // empty table; otherwise a log left by an earlier open would be reused with its old
            // invalidated values.
            i62.n(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // When invalidationTracker.d is false the word TEMP is cut from the same statement, so
            // the log is created as an ordinary table in the main database file instead of a
            // temporary one.
            if (invalidationTracker.d) {
                i62.n(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                i62.n(connection, Strings.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // The flag i on trackerSyncState is written while holding the ReentrantLock kept in
            // its field j, so code taking the same lock sees the change; it is set only after the
            // log table has been recreated, and never for read-only connections.
            ok trackerSyncState = invalidationTracker.h;
            ReentrantLock reentrantLock = (ReentrantLock) trackerSyncState.j;
            reentrantLock.lock();
            try {
                trackerSyncState.i = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (databaseState.g) {
        }
    }

    @Override
    public void t(h63 connection) {
    }

    /**
     * Collects the names of all triggers, then drops those with a fixed prefix; tables and other
     * triggers are left alone.
     */
    @Override
    public void u(h63 connection) {
        Set triggerNames = SetsKt.createSetBuilder();
        // sqlite_master lists every schema object; filtering on type = 'trigger' returns only
        // trigger names, each read from column 0 into the set.
        j63 statement = connection.g0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.W()) {
                triggerNames.add(statement.n(0));
            }
        } catch (Throwable th) {
            AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        // The names are all gathered and the statement is closed before the loop below, so no DROP
        // runs while the query over sqlite_master is still open.
        AutoCloseableKt.closeFinally(statement, null);
        // Drop the FTS content sync triggers before migrating.
        for (Object item : SetsKt.build(triggerNames)) {
            String triggerName = (String) item;
            // Only names beginning with room_fts_content_sync_ are dropped. IF EXISTS keeps a name
            // that is already gone from making the statement fail.
            if (Strings.startsWith(triggerName, "room_fts_content_sync_", false)) {
                i62.n(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Checks the sixteen tables in a fixed order and returns at the first whose expected
     * description is not equal to the one i92.z reads from the connection, so later tables go
     * unchecked and one call reports at most one mismatch. A failure is k50 with false and a
     * message naming the table and its entity class, followed by the expected and found
     * descriptions.
     */
    @Override
    public k50 v(h63 connection) {
        Map columnsCacheMeta = new LinkedHashMap();
        // Per column, the first argument is its 1-based position in the primary key, or 0 when the
        // column is outside the key; then come the name, the type and the default as in the CREATE
        // text, and the final true matches NOT NULL. cache_meta has a one-column key, so
        // collection gets 1 and fetched_at gets 0.
        columnsCacheMeta.put("collection", new lq3(1, 1, "collection", "TEXT", null, true));
        columnsCacheMeta.put("fetched_at", new lq3(0, 1, "fetched_at", "INTEGER", null, true));
        // Both sets stay empty because the CREATE for cache_meta declares no foreign key and no
        // index.
        Set foreignKeysCacheMeta = new LinkedHashSet();
        Set indicesCacheMeta = new LinkedHashSet();
        oq3 infoCacheMeta = new oq3("cache_meta", columnsCacheMeta, foreignKeysCacheMeta, indicesCacheMeta);
        oq3 existingCacheMeta = i92.z(connection, "cache_meta");
        // Comparison goes through equals on the whole description; any inequality returns
        // immediately with the table-specific message.
        if (!infoCacheMeta.equals(existingCacheMeta)) {
            return new k50("cache_meta(com.ralvavio.iptv.core.database.CacheMetaEntity).\n Expected:\n" + infoCacheMeta + "\n Found:\n" + existingCacheMeta, false);
        }
        Map columnsLiveCategories = new LinkedHashMap();
        columnsLiveCategories.put("category_id", new lq3(1, 1, "category_id", "TEXT", null, true));
        columnsLiveCategories.put("name", new lq3(0, 1, "name", "TEXT", null, true));
        columnsLiveCategories.put("sort_order", new lq3(0, 1, "sort_order", "INTEGER", null, true));
        Set foreignKeysLiveCategories = new LinkedHashSet();
        Set indicesLiveCategories = new LinkedHashSet();
        oq3 infoLiveCategories = new oq3("live_categories", columnsLiveCategories, foreignKeysLiveCategories, indicesLiveCategories);
        oq3 existingLiveCategories = i92.z(connection, "live_categories");
        if (!infoLiveCategories.equals(existingLiveCategories)) {
            return new k50("live_categories(com.ralvavio.iptv.core.database.LiveCategoryEntity).\n Expected:\n" + infoLiveCategories + "\n Found:\n" + existingLiveCategories, false);
        }
        Map columnsLiveChannels = new LinkedHashMap();
        columnsLiveChannels.put("stream_id", new lq3(1, 1, "stream_id", "INTEGER", null, true));
        columnsLiveChannels.put("name", new lq3(0, 1, "name", "TEXT", null, true));
        // logo_url and num end in false because the CREATE leaves them nullable; the other columns
        // here are NOT NULL and end in true.
        columnsLiveChannels.put("logo_url", new lq3(0, 1, "logo_url", "TEXT", null, false));
        columnsLiveChannels.put("category_id", new lq3(0, 1, "category_id", "TEXT", null, true));
        columnsLiveChannels.put("num", new lq3(0, 1, "num", "INTEGER", null, false));
        columnsLiveChannels.put("sort_order", new lq3(0, 1, "sort_order", "INTEGER", null, true));
        Set foreignKeysLiveChannels = new LinkedHashSet();
        Set indicesLiveChannels = new LinkedHashSet();
        // Index entries give name, uniqueness, columns and sort orders; false matches the plain
        // CREATE INDEX in a, with its single column in ascending order.
        indicesLiveChannels.add(new nq3("index_live_channels_category_id", false, vq.Y("category_id"), vq.Y("ASC")));
        oq3 infoLiveChannels = new oq3("live_channels", columnsLiveChannels, foreignKeysLiveChannels, indicesLiveChannels);
        oq3 existingLiveChannels = i92.z(connection, "live_channels");
        if (!infoLiveChannels.equals(existingLiveChannels)) {
            return new k50("live_channels(com.ralvavio.iptv.core.database.LiveChannelEntity).\n Expected:\n" + infoLiveChannels + "\n Found:\n" + existingLiveChannels, false);
        }
        Map columnsVodCategories = new LinkedHashMap();
        columnsVodCategories.put("category_id", new lq3(1, 1, "category_id", "TEXT", null, true));
        columnsVodCategories.put("name", new lq3(0, 1, "name", "TEXT", null, true));
        columnsVodCategories.put("sort_order", new lq3(0, 1, "sort_order", "INTEGER", null, true));
        Set foreignKeysVodCategories = new LinkedHashSet();
        Set indicesVodCategories = new LinkedHashSet();
        oq3 infoVodCategories = new oq3("vod_categories", columnsVodCategories, foreignKeysVodCategories, indicesVodCategories);
        oq3 existingVodCategories = i92.z(connection, "vod_categories");
        if (!infoVodCategories.equals(existingVodCategories)) {
            return new k50("vod_categories(com.ralvavio.iptv.core.database.VodCategoryEntity).\n Expected:\n" + infoVodCategories + "\n Found:\n" + existingVodCategories, false);
        }
        Map columnsVodStreams = new LinkedHashMap();
        columnsVodStreams.put("stream_id", new lq3(1, 1, "stream_id", "INTEGER", null, true));
        columnsVodStreams.put("name", new lq3(0, 1, "name", "TEXT", null, true));
        columnsVodStreams.put("poster_url", new lq3(0, 1, "poster_url", "TEXT", null, false));
        columnsVodStreams.put("rating", new lq3(0, 1, "rating", "REAL", null, false));
        columnsVodStreams.put("added_at", new lq3(0, 1, "added_at", "INTEGER", null, false));
        columnsVodStreams.put("container_ext", new lq3(0, 1, "container_ext", "TEXT", null, true));
        columnsVodStreams.put("category_id", new lq3(0, 1, "category_id", "TEXT", null, true));
        columnsVodStreams.put("sort_order", new lq3(0, 1, "sort_order", "INTEGER", null, true));
        // The default is the two-quote SQL literal exactly as it appears in the CREATE for
        // vod_streams; v compares it in that written form.
        columnsVodStreams.put("genre_ids", new lq3(0, 1, "genre_ids", "TEXT", "''", true));
        Set foreignKeysVodStreams = new LinkedHashSet();
        Set indicesVodStreams = new LinkedHashSet();
        // Same non-unique, single-column ascending form as the live_channels index, naming the
        // index that a creates for vod_streams.
        indicesVodStreams.add(new nq3("index_vod_streams_category_id", false, vq.Y("category_id"), vq.Y("ASC")));
        oq3 infoVodStreams = new oq3("vod_streams", columnsVodStreams, foreignKeysVodStreams, indicesVodStreams);
        oq3 existingVodStreams = i92.z(connection, "vod_streams");
        if (!infoVodStreams.equals(existingVodStreams)) {
            return new k50("vod_streams(com.ralvavio.iptv.core.database.VodStreamEntity).\n Expected:\n" + infoVodStreams + "\n Found:\n" + existingVodStreams, false);
        }
        Map columnsVodDetails = new LinkedHashMap();
        // Only stream_id is NOT NULL; the ten detail columns end in false, matching their nullable
        // declarations.
        columnsVodDetails.put("stream_id", new lq3(1, 1, "stream_id", "INTEGER", null, true));
        columnsVodDetails.put("plot", new lq3(0, 1, "plot", "TEXT", null, false));
        columnsVodDetails.put("cast", new lq3(0, 1, "cast", "TEXT", null, false));
        columnsVodDetails.put("genre", new lq3(0, 1, "genre", "TEXT", null, false));
        columnsVodDetails.put("release_date", new lq3(0, 1, "release_date", "TEXT", null, false));
        columnsVodDetails.put("rating", new lq3(0, 1, "rating", "REAL", null, false));
        columnsVodDetails.put("duration_secs", new lq3(0, 1, "duration_secs", "INTEGER", null, false));
        columnsVodDetails.put("director", new lq3(0, 1, "director", "TEXT", null, false));
        columnsVodDetails.put("backdrop_url", new lq3(0, 1, "backdrop_url", "TEXT", null, false));
        columnsVodDetails.put("poster_url", new lq3(0, 1, "poster_url", "TEXT", null, false));
        columnsVodDetails.put("trailer_url", new lq3(0, 1, "trailer_url", "TEXT", null, false));
        Set foreignKeysVodDetails = new LinkedHashSet();
        Set indicesVodDetails = new LinkedHashSet();
        oq3 infoVodDetails = new oq3("vod_details", columnsVodDetails, foreignKeysVodDetails, indicesVodDetails);
        oq3 existingVodDetails = i92.z(connection, "vod_details");
        if (!infoVodDetails.equals(existingVodDetails)) {
            return new k50("vod_details(com.ralvavio.iptv.core.database.VodDetailsEntity).\n Expected:\n" + infoVodDetails + "\n Found:\n" + existingVodDetails, false);
        }
        Map columnsSeriesCategories = new LinkedHashMap();
        columnsSeriesCategories.put("category_id", new lq3(1, 1, "category_id", "TEXT", null, true));
        columnsSeriesCategories.put("name", new lq3(0, 1, "name", "TEXT", null, true));
        columnsSeriesCategories.put("sort_order", new lq3(0, 1, "sort_order", "INTEGER", null, true));
        Set foreignKeysSeriesCategories = new LinkedHashSet();
        Set indicesSeriesCategories = new LinkedHashSet();
        oq3 infoSeriesCategories = new oq3("series_categories", columnsSeriesCategories, foreignKeysSeriesCategories, indicesSeriesCategories);
        oq3 existingSeriesCategories = i92.z(connection, "series_categories");
        if (!infoSeriesCategories.equals(existingSeriesCategories)) {
            return new k50("series_categories(com.ralvavio.iptv.core.database.SeriesCategoryEntity).\n Expected:\n" + infoSeriesCategories + "\n Found:\n" + existingSeriesCategories, false);
        }
        Map columnsSeries = new LinkedHashMap();
        columnsSeries.put("series_id", new lq3(1, 1, "series_id", "INTEGER", null, true));
        columnsSeries.put("name", new lq3(0, 1, "name", "TEXT", null, true));
        columnsSeries.put("poster_url", new lq3(0, 1, "poster_url", "TEXT", null, false));
        columnsSeries.put("rating", new lq3(0, 1, "rating", "REAL", null, false));
        columnsSeries.put("added_at", new lq3(0, 1, "added_at", "INTEGER", null, false));
        columnsSeries.put("category_id", new lq3(0, 1, "category_id", "TEXT", null, true));
        columnsSeries.put("sort_order", new lq3(0, 1, "sort_order", "INTEGER", null, true));
        // Carries the same '' default as vod_streams.genre_ids, since the series CREATE declares
        // it the same way.
        columnsSeries.put("genre_ids", new lq3(0, 1, "genre_ids", "TEXT", "''", true));
        Set foreignKeysSeries = new LinkedHashSet();
        Set indicesSeries = new LinkedHashSet();
        indicesSeries.add(new nq3("index_series_category_id", false, vq.Y("category_id"), vq.Y("ASC")));
        oq3 infoSeries = new oq3("series", columnsSeries, foreignKeysSeries, indicesSeries);
        oq3 existingSeries = i92.z(connection, "series");
        if (!infoSeries.equals(existingSeries)) {
            return new k50("series(com.ralvavio.iptv.core.database.SeriesEntity).\n Expected:\n" + infoSeries + "\n Found:\n" + existingSeries, false);
        }
        Map columnsEpisodes = new LinkedHashMap();
        // Traced key numbers: PRIMARY KEY(series_id, season, episode_num) gives series_id 1,
        // season 2 and episode_num 3, while episode_id, although it is the first column, gets 0
        // because it is outside the key.
        columnsEpisodes.put("episode_id", new lq3(0, 1, "episode_id", "INTEGER", null, true));
        columnsEpisodes.put("series_id", new lq3(1, 1, "series_id", "INTEGER", null, true));
        columnsEpisodes.put("season", new lq3(2, 1, "season", "INTEGER", null, true));
        columnsEpisodes.put("episode_num", new lq3(3, 1, "episode_num", "INTEGER", null, true));
        columnsEpisodes.put("title", new lq3(0, 1, "title", "TEXT", null, true));
        columnsEpisodes.put("container_ext", new lq3(0, 1, "container_ext", "TEXT", null, true));
        columnsEpisodes.put("added_at", new lq3(0, 1, "added_at", "INTEGER", null, false));
        columnsEpisodes.put("image_url", new lq3(0, 1, "image_url", "TEXT", null, false));
        columnsEpisodes.put("duration_secs", new lq3(0, 1, "duration_secs", "INTEGER", null, false));
        Set foreignKeysEpisodes = new LinkedHashSet();
        Set indicesEpisodes = new LinkedHashSet();
        // Two non-unique ascending indexes, one on series_id and one on episode_id, matching the
        // two CREATE INDEX statements that a issues for episodes.
        indicesEpisodes.add(new nq3("index_episodes_series_id", false, vq.Y("series_id"), vq.Y("ASC")));
        indicesEpisodes.add(new nq3("index_episodes_episode_id", false, vq.Y("episode_id"), vq.Y("ASC")));
        oq3 infoEpisodes = new oq3("episodes", columnsEpisodes, foreignKeysEpisodes, indicesEpisodes);
        oq3 existingEpisodes = i92.z(connection, "episodes");
        if (!infoEpisodes.equals(existingEpisodes)) {
            return new k50("episodes(com.ralvavio.iptv.core.database.EpisodeEntity).\n Expected:\n" + infoEpisodes + "\n Found:\n" + existingEpisodes, false);
        }
        Map columnsSeriesDetails = new LinkedHashMap();
        columnsSeriesDetails.put("series_id", new lq3(1, 1, "series_id", "INTEGER", null, true));
        columnsSeriesDetails.put("plot", new lq3(0, 1, "plot", "TEXT", null, false));
        columnsSeriesDetails.put("cast", new lq3(0, 1, "cast", "TEXT", null, false));
        columnsSeriesDetails.put("genre", new lq3(0, 1, "genre", "TEXT", null, false));
        columnsSeriesDetails.put("release_date", new lq3(0, 1, "release_date", "TEXT", null, false));
        columnsSeriesDetails.put("rating", new lq3(0, 1, "rating", "REAL", null, false));
        columnsSeriesDetails.put("backdrop_url", new lq3(0, 1, "backdrop_url", "TEXT", null, false));
        Set foreignKeysSeriesDetails = new LinkedHashSet();
        Set indicesSeriesDetails = new LinkedHashSet();
        oq3 infoSeriesDetails = new oq3("series_details", columnsSeriesDetails, foreignKeysSeriesDetails, indicesSeriesDetails);
        oq3 existingSeriesDetails = i92.z(connection, "series_details");
        if (!infoSeriesDetails.equals(existingSeriesDetails)) {
            return new k50("series_details(com.ralvavio.iptv.core.database.SeriesDetailsEntity).\n Expected:\n" + infoSeriesDetails + "\n Found:\n" + existingSeriesDetails, false);
        }
        Map columnsAccountInfo = new LinkedHashMap();
        // id is the whole key and gets 1; every other column gets 0, with the NOT NULL flag
        // following the CREATE.
        columnsAccountInfo.put("id", new lq3(1, 1, "id", "INTEGER", null, true));
        columnsAccountInfo.put("username", new lq3(0, 1, "username", "TEXT", null, true));
        columnsAccountInfo.put("status", new lq3(0, 1, "status", "TEXT", null, true));
        columnsAccountInfo.put("exp_date", new lq3(0, 1, "exp_date", "INTEGER", null, false));
        columnsAccountInfo.put("is_trial", new lq3(0, 1, "is_trial", "INTEGER", null, true));
        columnsAccountInfo.put("max_connections", new lq3(0, 1, "max_connections", "INTEGER", null, false));
        columnsAccountInfo.put("active_connections", new lq3(0, 1, "active_connections", "INTEGER", null, false));
        columnsAccountInfo.put("server_port", new lq3(0, 1, "server_port", "INTEGER", null, false));
        columnsAccountInfo.put("https_port", new lq3(0, 1, "https_port", "INTEGER", null, false));
        columnsAccountInfo.put("updated_at", new lq3(0, 1, "updated_at", "INTEGER", null, true));
        Set foreignKeysAccountInfo = new LinkedHashSet();
        Set indicesAccountInfo = new LinkedHashSet();
        oq3 infoAccountInfo = new oq3("account_info", columnsAccountInfo, foreignKeysAccountInfo, indicesAccountInfo);
        oq3 existingAccountInfo = i92.z(connection, "account_info");
        if (!infoAccountInfo.equals(existingAccountInfo)) {
            return new k50("account_info(com.ralvavio.iptv.core.database.AccountInfoEntity).\n Expected:\n" + infoAccountInfo + "\n Found:\n" + existingAccountInfo, false);
        }
        Map columnsUserMarks = new LinkedHashMap();
        // Composite key (account_key, item_type, item_id) numbered 1, 2 and 3 in declaration
        // order; added_at gets 0.
        columnsUserMarks.put("account_key", new lq3(1, 1, "account_key", "TEXT", null, true));
        columnsUserMarks.put("item_type", new lq3(2, 1, "item_type", "TEXT", null, true));
        columnsUserMarks.put("item_id", new lq3(3, 1, "item_id", "INTEGER", null, true));
        columnsUserMarks.put("added_at", new lq3(0, 1, "added_at", "INTEGER", null, true));
        Set foreignKeysUserMarks = new LinkedHashSet();
        Set indicesUserMarks = new LinkedHashSet();
        oq3 infoUserMarks = new oq3("user_marks", columnsUserMarks, foreignKeysUserMarks, indicesUserMarks);
        oq3 existingUserMarks = i92.z(connection, "user_marks");
        if (!infoUserMarks.equals(existingUserMarks)) {
            return new k50("user_marks(com.ralvavio.iptv.core.database.UserMarkEntity).\n Expected:\n" + infoUserMarks + "\n Found:\n" + existingUserMarks, false);
        }
        Map columnsRecentlyViewed = new LinkedHashMap();
        // Two-column key: account_key 1 and stream_id 2; viewed_at is outside the key.
        columnsRecentlyViewed.put("account_key", new lq3(1, 1, "account_key", "TEXT", null, true));
        columnsRecentlyViewed.put("stream_id", new lq3(2, 1, "stream_id", "INTEGER", null, true));
        columnsRecentlyViewed.put("viewed_at", new lq3(0, 1, "viewed_at", "INTEGER", null, true));
        Set foreignKeysRecentlyViewed = new LinkedHashSet();
        Set indicesRecentlyViewed = new LinkedHashSet();
        oq3 infoRecentlyViewed = new oq3("recently_viewed", columnsRecentlyViewed, foreignKeysRecentlyViewed, indicesRecentlyViewed);
        oq3 existingRecentlyViewed = i92.z(connection, "recently_viewed");
        if (!infoRecentlyViewed.equals(existingRecentlyViewed)) {
            return new k50("recently_viewed(com.ralvavio.iptv.core.database.RecentlyViewedEntity).\n Expected:\n" + infoRecentlyViewed + "\n Found:\n" + existingRecentlyViewed, false);
        }
        Map columnsRecentlyViewedVod = new LinkedHashMap();
        columnsRecentlyViewedVod.put("account_key", new lq3(1, 1, "account_key", "TEXT", null, true));
        columnsRecentlyViewedVod.put("item_type", new lq3(2, 1, "item_type", "TEXT", null, true));
        columnsRecentlyViewedVod.put("item_id", new lq3(3, 1, "item_id", "INTEGER", null, true));
        columnsRecentlyViewedVod.put("viewed_at", new lq3(0, 1, "viewed_at", "INTEGER", null, true));
        Set foreignKeysRecentlyViewedVod = new LinkedHashSet();
        Set indicesRecentlyViewedVod = new LinkedHashSet();
        oq3 infoRecentlyViewedVod = new oq3("recently_viewed_vod", columnsRecentlyViewedVod, foreignKeysRecentlyViewedVod, indicesRecentlyViewedVod);
        oq3 existingRecentlyViewedVod = i92.z(connection, "recently_viewed_vod");
        if (!infoRecentlyViewedVod.equals(existingRecentlyViewedVod)) {
            return new k50("recently_viewed_vod(com.ralvavio.iptv.core.database.RecentlyViewedVodEntity).\n Expected:\n" + infoRecentlyViewedVod + "\n Found:\n" + existingRecentlyViewedVod, false);
        }
        Map columnsWatchProgress = new LinkedHashMap();
        columnsWatchProgress.put("account_key", new lq3(1, 1, "account_key", "TEXT", null, true));
        // Same three-part key numbering as user_marks; the position, duration and update time
        // columns all get 0 and are NOT NULL.
        columnsWatchProgress.put("content_type", new lq3(2, 1, "content_type", "TEXT", null, true));
        columnsWatchProgress.put("content_id", new lq3(3, 1, "content_id", "INTEGER", null, true));
        columnsWatchProgress.put("position_ms", new lq3(0, 1, "position_ms", "INTEGER", null, true));
        columnsWatchProgress.put("duration_ms", new lq3(0, 1, "duration_ms", "INTEGER", null, true));
        columnsWatchProgress.put("updated_at", new lq3(0, 1, "updated_at", "INTEGER", null, true));
        Set foreignKeysWatchProgress = new LinkedHashSet();
        Set indicesWatchProgress = new LinkedHashSet();
        oq3 infoWatchProgress = new oq3("watch_progress", columnsWatchProgress, foreignKeysWatchProgress, indicesWatchProgress);
        oq3 existingWatchProgress = i92.z(connection, "watch_progress");
        if (!infoWatchProgress.equals(existingWatchProgress)) {
            return new k50("watch_progress(com.ralvavio.iptv.core.database.WatchProgressEntity).\n Expected:\n" + infoWatchProgress + "\n Found:\n" + existingWatchProgress, false);
        }
        Map columnsLiveCategoryOrder = new LinkedHashMap();
        columnsLiveCategoryOrder.put("account_key", new lq3(1, 1, "account_key", "TEXT", null, true));
        // Key is account_key 1 and category_id 2; position is not part of the key but is covered
        // by the unique index added below.
        columnsLiveCategoryOrder.put("category_id", new lq3(2, 1, "category_id", "TEXT", null, true));
        columnsLiveCategoryOrder.put("position", new lq3(0, 1, "position", "INTEGER", null, true));
        Set foreignKeysLiveCategoryOrder = new LinkedHashSet();
        Set indicesLiveCategoryOrder = new LinkedHashSet();
        // The only unique index in the schema: true, with two columns paired in order with two ASC
        // entries, matching CREATE UNIQUE INDEX on (account_key, position) in a.
        indicesLiveCategoryOrder.add(new nq3("index_live_category_order_account_key_position", true, vq.Z(new String[]{"account_key", "position"}), vq.Z(new String[]{"ASC", "ASC"})));
        oq3 infoLiveCategoryOrder = new oq3("live_category_order", columnsLiveCategoryOrder, foreignKeysLiveCategoryOrder, indicesLiveCategoryOrder);
        oq3 existingLiveCategoryOrder = i92.z(connection, "live_category_order");
        if (!infoLiveCategoryOrder.equals(existingLiveCategoryOrder)) {
            return new k50("live_category_order(com.ralvavio.iptv.core.database.LiveCategoryOrderEntity).\n Expected:\n" + infoLiveCategoryOrder + "\n Found:\n" + existingLiveCategoryOrder, false);
        }
        // Reached only when all sixteen comparisons matched; the message is null and the flag is
        // true.
        return new k50(null, true);
    }
}
