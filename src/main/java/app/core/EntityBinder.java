/*
 * Writes one of sixteen entity types into its own database table. The kind number chosen at
 * construction picks both the INSERT OR REPLACE statement that t returns and the branch of j that
 * copies that entity's fields into the statement's positional parameters. The two switches must
 * stay in step: j binds parameter 1 to the first column t lists, parameter 2 to the second, and so
 * on. Nullable fields are bound as SQL NULL, the one boolean is bound as 1 or 0, and genre id
 * lists are bound as one comma-joined text value.
 */
package app.core;

import app.core.ai1;
import app.core.ol1;

public final class EntityBinder extends ol1 {
    /**
     * Selects the table and entity type. Kinds 0 through 14 have explicit cases, and any other
     * value, 15 included, falls to the vod_details branch in both j and t, since neither method
     * checks the range.
     */
    public final int kind;

    public EntityBinder(int i) {
        this.kind = i;
    }

    /**
     * Binds obj, which must be the entity class for this kind or the cast throws
     * ClassCastException, using 1-based indexes in the column order of t. bindText and bindDouble
     * take the value first and the index second, while bindLong and bindNull take the index first,
     * so copying a line from one style to the other needs the arguments swapped.
     */
    @Override
    public final void j(DbStatement dbStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // account_info has ten columns. id, username, status, is_trial and updated_at are
                // always bound, while exp_date and the four connection and port counts may be
                // absent.
                AccountInfo accountInfo = (AccountInfo) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(accountInfo, "entity");
                dbStatement.bindLong(1, accountInfo.id);
                dbStatement.bindText(accountInfo.username, 2);
                dbStatement.bindText(accountInfo.status, 3);
                Long expDate = accountInfo.expDate;
                // A null expiry is stored as NULL in exp_date rather than as any number, so a row
                // written with expDate null reads back with no expiry value at all.
                if (expDate == null) {
                    dbStatement.bindNull(4);
                } else {
                    dbStatement.bindLong(4, expDate);
                }
                // The flag goes in as an integer: isTrial true binds 1 and false binds 0.
                dbStatement.bindLong(5, accountInfo.isTrial ? 1L : 0L);
                Integer maxConnections = accountInfo.maxConnections;
                if (maxConnections == null) {
                    dbStatement.bindNull(6);
                } else {
                    // The Integer is unboxed and widened to long for bindLong; for example, 3
                    // allowed connections binds 3L at position 6.
                    dbStatement.bindLong(6, maxConnections.intValue());
                }
                Integer activeConnections = accountInfo.activeConnections;
                if (activeConnections == null) {
                    dbStatement.bindNull(7);
                } else {
                    dbStatement.bindLong(7, activeConnections.intValue());
                }
                Integer serverPort = accountInfo.serverPort;
                if (serverPort == null) {
                    dbStatement.bindNull(8);
                } else {
                    dbStatement.bindLong(8, serverPort.intValue());
                }
                Integer httpsPort = accountInfo.httpsPort;
                if (httpsPort == null) {
                    dbStatement.bindNull(9);
                } else {
                    dbStatement.bindLong(9, httpsPort.intValue());
                }
                // updated_at fills the tenth and last placeholder, matching the ten '?' in the
                // kind 0 statement.
                dbStatement.bindLong(10, accountInfo.updatedAt);
                return;
            case 1:
                // cache_meta holds just two values: the collection name as text at position 1 and
                // its fetch time as a long at position 2.
                CacheMeta cacheMeta = (CacheMeta) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(cacheMeta, "entity");
                dbStatement.bindText(cacheMeta.collection, 1);
                dbStatement.bindLong(2, cacheMeta.fetchedAt);
                return;
            case 2:
                // live_categories has the same three-column layout as series_categories (kind 4)
                // and vod_categories (kind 13): id text, name text, sort order as a long.
                LiveCategory liveCategory = (LiveCategory) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(liveCategory, "entity");
                dbStatement.bindText(liveCategory.categoryId, 1);
                dbStatement.bindText(liveCategory.name, 2);
                dbStatement.bindLong(3, liveCategory.sortOrder);
                return;
            case 3:
                // live_channels: the logo URL and channel number may be null, while category_id is
                // always bound, as text, at position 4.
                LiveChannel liveChannel = (LiveChannel) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(liveChannel, "entity");
                dbStatement.bindLong(1, liveChannel.streamId);
                dbStatement.bindText(liveChannel.name, 2);
                String channelLogoUrl = liveChannel.logoUrl;
                if (channelLogoUrl == null) {
                    dbStatement.bindNull(3);
                } else {
                    dbStatement.bindText(channelLogoUrl, 3);
                }
                dbStatement.bindText(liveChannel.categoryId, 4);
                Integer channelNum = liveChannel.num;
                if (channelNum == null) {
                    dbStatement.bindNull(5);
                } else {
                    dbStatement.bindLong(5, channelNum.intValue());
                }
                dbStatement.bindLong(6, liveChannel.sortOrder);
                return;
            case 4:
                SeriesCategory seriesCategory = (SeriesCategory) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(seriesCategory, "entity");
                dbStatement.bindText(seriesCategory.categoryId, 1);
                dbStatement.bindText(seriesCategory.name, 2);
                dbStatement.bindLong(3, seriesCategory.sortOrder);
                return;
            case 5:
                // series: the poster URL, rating and added time are nullable, and the genre id
                // list is flattened into column 8.
                Series series = (Series) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(series, "entity");
                dbStatement.bindLong(1, series.seriesId);
                dbStatement.bindText(series.name, 2);
                String seriesPosterUrl = series.posterUrl;
                if (seriesPosterUrl == null) {
                    dbStatement.bindNull(3);
                } else {
                    dbStatement.bindText(seriesPosterUrl, 3);
                }
                Double seriesRating = series.rating;
                if (seriesRating == null) {
                    dbStatement.bindNull(4);
                } else {
                    dbStatement.bindDouble(seriesRating, 4);
                }
                Long seriesAddedAt = series.addedAt;
                if (seriesAddedAt == null) {
                    dbStatement.bindNull(5);
                } else {
                    dbStatement.bindLong(5, seriesAddedAt);
                }
                dbStatement.bindText(series.categoryId, 6);
                dbStatement.bindLong(7, series.sortOrder);
                // CollectionUtils.joinToString gets "," as the separator; the vod_streams branch
                // makes the same call, so both tables store genre ids in one text form.
                dbStatement.bindText(CollectionUtils.joinToString(series.genreIds, ",", null, null, null, 62), 8);
                return;
            case 6:
                // episodes: each row carries its parent series id at position 2, then season and
                // episode number. added_at, image_url and duration_secs are the only nullable
                // columns.
                EpisodeEntity episode = (EpisodeEntity) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(episode, "entity");
                dbStatement.bindLong(1, episode.episodeId);
                dbStatement.bindLong(2, episode.seriesId);
                dbStatement.bindLong(3, episode.season);
                dbStatement.bindLong(4, episode.episodeNum);
                dbStatement.bindText(episode.title, 5);
                dbStatement.bindText(episode.containerExt, 6);
                Long episodeAddedAt = episode.addedAt;
                if (episodeAddedAt == null) {
                    dbStatement.bindNull(7);
                } else {
                    dbStatement.bindLong(7, episodeAddedAt);
                }
                String episodeImageUrl = episode.imageUrl;
                if (episodeImageUrl == null) {
                    dbStatement.bindNull(8);
                } else {
                    dbStatement.bindText(episodeImageUrl, 8);
                }
                Integer episodeDuration = episode.durationSecs;
                if (episodeDuration == null) {
                    dbStatement.bindNull(9);
                } else {
                    dbStatement.bindLong(9, episodeDuration.intValue());
                }
                return;
            case 7:
                // series_details: every column after series_id is optional, so each field is
                // tested and bound as NULL when missing.
                SeriesDetails seriesDetails = (SeriesDetails) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(seriesDetails, "entity");
                dbStatement.bindLong(1, seriesDetails.seriesId);
                String seriesPlot = seriesDetails.plot;
                if (seriesPlot == null) {
                    dbStatement.bindNull(2);
                } else {
                    dbStatement.bindText(seriesPlot, 2);
                }
                String seriesCast = seriesDetails.cast;
                if (seriesCast == null) {
                    dbStatement.bindNull(3);
                } else {
                    dbStatement.bindText(seriesCast, 3);
                }
                String seriesGenre = seriesDetails.genre;
                if (seriesGenre == null) {
                    dbStatement.bindNull(4);
                } else {
                    dbStatement.bindText(seriesGenre, 4);
                }
                String seriesReleaseDate = seriesDetails.releaseDate;
                if (seriesReleaseDate == null) {
                    dbStatement.bindNull(5);
                } else {
                    dbStatement.bindText(seriesReleaseDate, 5);
                }
                Double seriesDetailsRating = seriesDetails.rating;
                if (seriesDetailsRating == null) {
                    dbStatement.bindNull(6);
                } else {
                    dbStatement.bindDouble(seriesDetailsRating, 6);
                }
                String seriesBackdropUrl = seriesDetails.backdropUrl;
                if (seriesBackdropUrl == null) {
                    dbStatement.bindNull(7);
                } else {
                    dbStatement.bindText(seriesBackdropUrl, 7);
                }
                return;
            case 8:
                // live_category_order: rows are identified by the account key and category id,
                // both text, with the category's position bound as a long.
                LiveCategoryOrder liveCategoryOrder = (LiveCategoryOrder) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(liveCategoryOrder, "entity");
                dbStatement.bindText(liveCategoryOrder.accountKey, 1);
                dbStatement.bindText(liveCategoryOrder.categoryId, 2);
                dbStatement.bindLong(3, liveCategoryOrder.position);
                return;
            case 9:
                // user_marks: the account key, item type and item id identify a marked item, and
                // added_at records when it was marked.
                UserMark userMark = (UserMark) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(userMark, "entity");
                dbStatement.bindText(userMark.accountKey, 1);
                dbStatement.bindText(userMark.itemType, 2);
                dbStatement.bindLong(3, userMark.itemId);
                dbStatement.bindLong(4, userMark.addedAt);
                return;
            case 10:
                // recently_viewed refers to a live stream by its numeric id alone; kind 11 writes
                // a separate table that also records an item type.
                RecentlyViewed recentlyViewed = (RecentlyViewed) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(recentlyViewed, "entity");
                dbStatement.bindText(recentlyViewed.accountKey, 1);
                dbStatement.bindLong(2, recentlyViewed.streamId);
                dbStatement.bindLong(3, recentlyViewed.viewedAt);
                return;
            case 11:
                // recently_viewed_vod: the item type text at position 2 lets one table hold
                // different kinds of viewed items, each with its id and view time.
                RecentlyViewedItem recentlyViewedVod = (RecentlyViewedItem) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(recentlyViewedVod, "entity");
                dbStatement.bindText(recentlyViewedVod.accountKey, 1);
                dbStatement.bindText(recentlyViewedVod.itemType, 2);
                dbStatement.bindLong(3, recentlyViewedVod.itemId);
                dbStatement.bindLong(4, recentlyViewedVod.viewedAt);
                return;
            case 12:
                // watch_progress: the position and total duration are in milliseconds. For
                // example, positionMs 90000 with durationMs 3600000 records a point 90 seconds
                // into a one-hour item.
                WatchProgress2 watchProgress = (WatchProgress2) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(watchProgress, "entity");
                dbStatement.bindText(watchProgress.accountKey, 1);
                dbStatement.bindText(watchProgress.contentType, 2);
                dbStatement.bindLong(3, watchProgress.contentId);
                dbStatement.bindLong(4, watchProgress.positionMs);
                dbStatement.bindLong(5, watchProgress.durationMs);
                dbStatement.bindLong(6, watchProgress.updatedAt);
                return;
            case 13:
                // vod_categories uses the same three-column layout as kinds 2 and 4.
                VodCategory vodCategory = (VodCategory) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(vodCategory, "entity");
                dbStatement.bindText(vodCategory.categoryId, 1);
                dbStatement.bindText(vodCategory.name, 2);
                dbStatement.bindLong(3, vodCategory.sortOrder);
                return;
            case 14:
                // vod_streams matches the series layout except that container_ext is inserted at
                // position 6, which moves category, sort order and genre ids to 7, 8 and 9.
                VodStream vodStream = (VodStream) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(vodStream, "entity");
                dbStatement.bindLong(1, vodStream.streamId);
                dbStatement.bindText(vodStream.name, 2);
                String vodPosterUrl = vodStream.posterUrl;
                if (vodPosterUrl == null) {
                    dbStatement.bindNull(3);
                } else {
                    dbStatement.bindText(vodPosterUrl, 3);
                }
                Double vodRating = vodStream.rating;
                if (vodRating == null) {
                    dbStatement.bindNull(4);
                } else {
                    dbStatement.bindDouble(vodRating, 4);
                }
                Long vodAddedAt = vodStream.addedAt;
                if (vodAddedAt == null) {
                    dbStatement.bindNull(5);
                } else {
                    dbStatement.bindLong(5, vodAddedAt);
                }
                dbStatement.bindText(vodStream.containerExt, 6);
                dbStatement.bindText(vodStream.categoryId, 7);
                dbStatement.bindLong(8, vodStream.sortOrder);
                dbStatement.bindText(CollectionUtils.joinToString(vodStream.genreIds, ",", null, null, null, 62), 9);
                return;
            default:
                // vod_details has eleven columns, the most of any kind, and everything after
                // stream_id is nullable and checked one field at a time.
                VodDetails vodDetails = (VodDetails) obj;
                ai1.q(dbStatement, "statement");
                ai1.q(vodDetails, "entity");
                dbStatement.bindLong(1, vodDetails.streamId);
                String vodPlot = vodDetails.plot;
                if (vodPlot == null) {
                    dbStatement.bindNull(2);
                } else {
                    dbStatement.bindText(vodPlot, 2);
                }
                String vodCast = vodDetails.cast;
                if (vodCast == null) {
                    dbStatement.bindNull(3);
                } else {
                    dbStatement.bindText(vodCast, 3);
                }
                String vodGenre = vodDetails.genre;
                if (vodGenre == null) {
                    dbStatement.bindNull(4);
                } else {
                    dbStatement.bindText(vodGenre, 4);
                }
                String vodReleaseDate = vodDetails.releaseDate;
                if (vodReleaseDate == null) {
                    dbStatement.bindNull(5);
                } else {
                    dbStatement.bindText(vodReleaseDate, 5);
                }
                Double vodDetailsRating = vodDetails.rating;
                if (vodDetailsRating == null) {
                    dbStatement.bindNull(6);
                } else {
                    dbStatement.bindDouble(vodDetailsRating, 6);
                }
                Integer vodDuration = vodDetails.durationSecs;
                if (vodDuration == null) {
                    dbStatement.bindNull(7);
                } else {
                    dbStatement.bindLong(7, vodDuration.intValue());
                }
                String vodDirector = vodDetails.director;
                if (vodDirector == null) {
                    dbStatement.bindNull(8);
                } else {
                    dbStatement.bindText(vodDirector, 8);
                }
                String vodBackdropUrl = vodDetails.backdropUrl;
                if (vodBackdropUrl == null) {
                    dbStatement.bindNull(9);
                } else {
                    dbStatement.bindText(vodBackdropUrl, 9);
                }
                String vodDetailsPosterUrl = vodDetails.posterUrl;
                if (vodDetailsPosterUrl == null) {
                    dbStatement.bindNull(10);
                } else {
                    dbStatement.bindText(vodDetailsPosterUrl, 10);
                }
                String vodTrailerUrl = vodDetails.trailerUrl;
                if (vodTrailerUrl == null) {
                    dbStatement.bindNull(11);
                } else {
                    dbStatement.bindText(vodTrailerUrl, 11);
                }
                return;
        }
    }

    /**
     * Returns the SQL for this kind, with one '?' for each bind call in the matching branch of j.
     * Under SQLite's INSERT OR REPLACE, a new row that conflicts with an existing row on a unique
     * or primary key deletes that row first, so writing the same key again updates the row instead
     * of failing.
     */
    @Override
    public final String t() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `account_info` (`id`,`username`,`status`,`exp_date`,`is_trial`,`max_connections`,`active_connections`,`server_port`,`https_port`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `cache_meta` (`collection`,`fetched_at`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `live_categories` (`category_id`,`name`,`sort_order`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `live_channels` (`stream_id`,`name`,`logo_url`,`category_id`,`num`,`sort_order`) VALUES (?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `series_categories` (`category_id`,`name`,`sort_order`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `series` (`series_id`,`name`,`poster_url`,`rating`,`added_at`,`category_id`,`sort_order`,`genre_ids`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `episodes` (`episode_id`,`series_id`,`season`,`episode_num`,`title`,`container_ext`,`added_at`,`image_url`,`duration_secs`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `series_details` (`series_id`,`plot`,`cast`,`genre`,`release_date`,`rating`,`backdrop_url`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `live_category_order` (`account_key`,`category_id`,`position`) VALUES (?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `user_marks` (`account_key`,`item_type`,`item_id`,`added_at`) VALUES (?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `recently_viewed` (`account_key`,`stream_id`,`viewed_at`) VALUES (?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `recently_viewed_vod` (`account_key`,`item_type`,`item_id`,`viewed_at`) VALUES (?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `watch_progress` (`account_key`,`content_type`,`content_id`,`position_ms`,`duration_ms`,`updated_at`) VALUES (?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `vod_categories` (`category_id`,`name`,`sort_order`) VALUES (?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `vod_streams` (`stream_id`,`name`,`poster_url`,`rating`,`added_at`,`container_ext`,`category_id`,`sort_order`,`genre_ids`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `vod_details` (`stream_id`,`plot`,`cast`,`genre`,`release_date`,`rating`,`duration_secs`,`director`,`backdrop_url`,`poster_url`,`trailer_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
