/*
 * Runs one SQL statement against a database connection, chosen by queryKind, with streamId bound
 * as its only parameter, and maps the result into model objects. Every branch prepares a
 * statement, binds the int, looks up column indices by name, steps through rows and closes the
 * statement in a finally block, so the statement is released even when reading throws. Single-row
 * lookups return the mapped object or null when no row matches, list queries return a possibly
 * empty ArrayList, counts return an Integer and the delete returns Unit. Comma-separated genre_ids
 * text is parsed into integer lists the same way in every branch that reads it.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class StreamQueryFunction implements Function1 {
    /**
     * Selects the branch: 0 to 12 each pick one statement, and any other value, negative ones
     * included, falls to the default branch, which searches vod_streams by genre.
     */
    public final int queryKind;
    /**
     * The one value bound into the statement; depending on queryKind it is matched as a live
     * stream id, series id, episode id or VOD stream id, matched inside genre_ids (kind 8 and the
     * default), or used as a LIMIT row count (kinds 7 and 9).
     */
    public final int streamId;

    /**
     * Parameters come in the order streamId, queryKind, the reverse of the field order, so a
     * caller that swaps them runs a different query on a different value with no error raised.
     */
    public StreamQueryFunction(int streamId, int queryKind) {
        this.queryKind = queryKind;
        this.streamId = streamId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object _connection) {
        int kind = this.queryKind;
        int id = this.streamId;
        // One shared empty list stands in for every row whose genre_ids text is empty, so such
        // rows get no freshly allocated list.
        EmptyList emptyList = EmptyList.INSTANCE;
        // vodStream and liveChannel are plain result holders shared across branches regardless of
        // their names; starting at null is what makes a single-row lookup return null when its
        // step finds no row.
        Object vodStream = null;
        Object liveChannel = null;
        switch (kind) {
            case 0: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 0: one live channel by stream id, mapped to LiveChannel; logo_url and num
                // may be NULL, while name and category_id are read as non-null.
                DbStatement statement = connection.prepare("SELECT * FROM live_channels WHERE stream_id = ?");
                try {
                    statement.bindLong(1, id);
                    // Indices are resolved once by column name before stepping, so the reads below
                    // do not depend on the column order that SELECT * produces.
                    int streamIdColumn = CursorUtils.columnIndex(statement, "stream_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int logoUrlColumn = CursorUtils.columnIndex(statement, "logo_url");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int numColumn = CursorUtils.columnIndex(statement, "num");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    // A single step reads at most one row; with no match the holder stays null and
                    // null is returned.
                    if (statement.step()) {
                        // Integer columns are read as long and narrowed with an int cast, so a
                        // stored value above 2147483647 would wrap to a negative int.
                        int channelId = (int) statement.getLong(streamIdColumn);
                        String name = statement.getString(nameColumn);
                        String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getString(logoUrlColumn);
                        String categoryId = statement.getString(categoryIdColumn);
                        // num is boxed only when present, so a NULL column becomes a null Integer
                        // rather than 0.
                        Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                        liveChannel = new LiveChannel(channelId, name, logoUrl, categoryId, num, (int) statement.getLong(sortOrderColumn));
                    }
                    return liveChannel;
                } finally {
                    // Closing in finally releases the statement on the return path and on any
                    // exception from binding or reading alike.
                    statement.close();
                }
            }
            case 1: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 1: detail row of one series, mapped to SeriesDetails; every column except
                // series_id is nullable and read behind an isNull check, with rating boxed as a
                // Double.
                DbStatement statement = connection.prepare("SELECT * FROM series_details WHERE series_id = ?");
                try {
                    statement.bindLong(1, id);
                    int seriesIdColumn = CursorUtils.columnIndex(statement, "series_id");
                    int plotColumn = CursorUtils.columnIndex(statement, "plot");
                    int castColumn = CursorUtils.columnIndex(statement, "cast");
                    int genreColumn = CursorUtils.columnIndex(statement, "genre");
                    int releaseDateColumn = CursorUtils.columnIndex(statement, "release_date");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int backdropUrlColumn = CursorUtils.columnIndex(statement, "backdrop_url");
                    if (statement.step()) {
                        int seriesId = (int) statement.getLong(seriesIdColumn);
                        String plot = statement.isNull(plotColumn) ? null : statement.getString(plotColumn);
                        String cast = statement.isNull(castColumn) ? null : statement.getString(castColumn);
                        String genre = statement.isNull(genreColumn) ? null : statement.getString(genreColumn);
                        String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getString(releaseDateColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        vodStream = new SeriesDetails(seriesId, plot, cast, genre, releaseDate, rating, statement.isNull(backdropUrlColumn) ? null : statement.getString(backdropUrlColumn));
                    }
                    return vodStream;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 2: one episode by episode id; LIMIT 1 caps the result at one row, matching
                // the single step below that reads only the first row.
                DbStatement statement = connection.prepare("SELECT * FROM episodes WHERE episode_id = ? LIMIT 1");
                try {
                    statement.bindLong(1, id);
                    int episodeIdColumn = CursorUtils.columnIndex(statement, "episode_id");
                    int seriesIdColumn = CursorUtils.columnIndex(statement, "series_id");
                    int seasonColumn = CursorUtils.columnIndex(statement, "season");
                    int episodeNumColumn = CursorUtils.columnIndex(statement, "episode_num");
                    int titleColumn = CursorUtils.columnIndex(statement, "title");
                    int containerExtColumn = CursorUtils.columnIndex(statement, "container_ext");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int imageUrlColumn = CursorUtils.columnIndex(statement, "image_url");
                    int durationSecsColumn = CursorUtils.columnIndex(statement, "duration_secs");
                    if (statement.step()) {
                        int episodeId = (int) statement.getLong(episodeIdColumn);
                        int seriesId = (int) statement.getLong(seriesIdColumn);
                        int season = (int) statement.getLong(seasonColumn);
                        int episodeNum = (int) statement.getLong(episodeNumColumn);
                        String title = statement.getString(titleColumn);
                        String containerExt = statement.getString(containerExtColumn);
                        // added_at and duration_secs are boxed only when present, so NULL maps to
                        // null rather than 0; title and container_ext are read without a null
                        // check.
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String imageUrl = statement.isNull(imageUrlColumn) ? null : statement.getString(imageUrlColumn);
                        liveChannel = new EpisodeEntity(episodeId, seriesId, season, episodeNum, title, containerExt, addedAt, imageUrl, statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn)));
                    }
                    // liveChannel is reused here to hold the EpisodeEntity; it stays null when no
                    // episode matches.
                    return liveChannel;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 3: one series by series id, mapped to Series together with its parsed genre
                // list.
                DbStatement statement = connection.prepare("SELECT * FROM series WHERE series_id = ?");
                try {
                    statement.bindLong(1, id);
                    int seriesIdColumn = CursorUtils.columnIndex(statement, "series_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    int genreIdsColumn = CursorUtils.columnIndex(statement, "genre_ids");
                    if (statement.step()) {
                        int seriesId = (int) statement.getLong(seriesIdColumn);
                        String name = statement.getString(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String categoryId = statement.getString(categoryIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        // genre_ids is read without an isNull check, and the not-null check that
                        // follows throws if the column held NULL, so the column is expected to
                        // hold text, possibly empty.
                        String genreIdsValue = statement.getString(genreIdsColumn);
                        Intrinsics.checkNotNullParameter(genreIdsValue, "value");
                        // genre_ids is a comma-separated list; entries that are not integers are skipped
                        List genreIds;
                        // An empty string short-circuits to the shared empty list without
                        // splitting or allocating.
                        if (genreIdsValue.length() == 0) {
                            genreIds = emptyList;
                        } else {
                            ArrayList parsedIds = new ArrayList();
                            // Each part is trimmed before conversion and kept only when
                            // toIntOrNull returns a number; for example "3, 12,x,,7" splits into
                            // "3", " 12", "x", "" and "7", and with "x" and the empty part dropped
                            // the list becomes 3, 12, 7.
                            for (String part : (Iterable<String>) Strings.split(genreIdsValue, new char[]{','})) {
                                Integer genreId = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genreId != null) {
                                    parsedIds.add(genreId);
                                }
                            }
                            genreIds = parsedIds;
                        }
                        vodStream = new Series(seriesId, name, posterUrl, rating, addedAt, categoryId, sortOrder, genreIds);
                    }
                    return vodStream;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 4: every episode of a series, ordered by season and then by episode number
                // within a season, so season 1 episode 10 comes before season 2 episode 1.
                DbStatement statement = connection.prepare("SELECT * FROM episodes WHERE series_id = ? ORDER BY season, episode_num");
                try {
                    statement.bindLong(1, id);
                    int episodeIdColumn = CursorUtils.columnIndex(statement, "episode_id");
                    int seriesIdColumn = CursorUtils.columnIndex(statement, "series_id");
                    int seasonColumn = CursorUtils.columnIndex(statement, "season");
                    int episodeNumColumn = CursorUtils.columnIndex(statement, "episode_num");
                    int titleColumn = CursorUtils.columnIndex(statement, "title");
                    int containerExtColumn = CursorUtils.columnIndex(statement, "container_ext");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int imageUrlColumn = CursorUtils.columnIndex(statement, "image_url");
                    int durationSecsColumn = CursorUtils.columnIndex(statement, "duration_secs");
                    // The list is created before stepping, so a series without stored episodes
                    // yields an empty list, not null.
                    ArrayList episodes = new ArrayList();
                    while (statement.step()) {
                        int episodeId = (int) statement.getLong(episodeIdColumn);
                        int seriesId = (int) statement.getLong(seriesIdColumn);
                        int season = (int) statement.getLong(seasonColumn);
                        int episodeNum = (int) statement.getLong(episodeNumColumn);
                        String title = statement.getString(titleColumn);
                        String containerExt = statement.getString(containerExtColumn);
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String imageUrl = statement.isNull(imageUrlColumn) ? null : statement.getString(imageUrlColumn);
                        episodes.add(new EpisodeEntity(episodeId, seriesId, season, episodeNum, title, containerExt, addedAt, imageUrl, statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn))));
                    }
                    liveChannel = episodes;
                    return liveChannel;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 5: number of episodes stored for one series.
                DbStatement statement = connection.prepare("SELECT COUNT(*) FROM episodes WHERE series_id = ?");
                try {
                    statement.bindLong(1, id);
                    // COUNT(*) produces one row even when nothing matches, so column 0 carries the
                    // count; the 0 fallback applies only if step returns no row, and the long
                    // count is narrowed to int.
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 6: removes all episodes of one series; matching zero rows deletes nothing
                // and still returns normally.
                DbStatement statement = connection.prepare("DELETE FROM episodes WHERE series_id = ?");
                try {
                    statement.bindLong(1, id);
                    // One step executes the DELETE; it yields no rows, so the step result is
                    // ignored and Unit is returned.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 7: most recently added series first. added_at IS NULL is false for dated
                // rows and true for undated ones, so dated rows sort ahead, newest first, and
                // undated rows come last. streamId is the LIMIT here: with 20, at most 20 series
                // are returned.
                DbStatement statement = connection.prepare("SELECT * FROM series ORDER BY added_at IS NULL, added_at DESC LIMIT ?");
                try {
                    statement.bindLong(1, id);
                    int seriesIdColumn = CursorUtils.columnIndex(statement, "series_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    int genreIdsColumn = CursorUtils.columnIndex(statement, "genre_ids");
                    // Rows are mapped exactly as in kind 3, including the genre parsing, and
                    // collected in the order the query returns them.
                    ArrayList seriesList = new ArrayList();
                    while (statement.step()) {
                        int seriesId = (int) statement.getLong(seriesIdColumn);
                        String name = statement.getString(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String categoryId = statement.getString(categoryIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        String genreIdsValue = statement.getString(genreIdsColumn);
                        Intrinsics.checkNotNullParameter(genreIdsValue, "value");
                        List genreIds;
                        if (genreIdsValue.length() == 0) {
                            genreIds = emptyList;
                        } else {
                            ArrayList parsedIds = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIdsValue, new char[]{','})) {
                                Integer genreId = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genreId != null) {
                                    parsedIds.add(genreId);
                                }
                            }
                            genreIds = parsedIds;
                        }
                        seriesList.add(new Series(seriesId, name, posterUrl, rating, addedAt, categoryId, sortOrder, genreIds));
                    }
                    liveChannel = seriesList;
                    return liveChannel;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 8: series whose genre list contains the bound genre id, ordered by
                // sort_order. Wrapping both sides in commas matches whole entries only: for id 2,
                // the stored "1,2,3" becomes ",1,2,3," and contains ",2,", while "12,22" becomes
                // ",12,22," and does not.
                DbStatement statement = connection.prepare("SELECT * FROM series WHERE (',' || genre_ids || ',') LIKE ('%,' || ? || ',%') ORDER BY sort_order");
                try {
                    // The genre id is bound as a number and joined into the LIKE pattern as text
                    // by the concatenation in the SQL.
                    statement.bindLong(1, id);
                    int seriesIdColumn = CursorUtils.columnIndex(statement, "series_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    int genreIdsColumn = CursorUtils.columnIndex(statement, "genre_ids");
                    ArrayList seriesList = new ArrayList();
                    while (statement.step()) {
                        int seriesId = (int) statement.getLong(seriesIdColumn);
                        String name = statement.getString(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String categoryId = statement.getString(categoryIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        String genreIdsValue = statement.getString(genreIdsColumn);
                        Intrinsics.checkNotNullParameter(genreIdsValue, "value");
                        List genreIds;
                        if (genreIdsValue.length() == 0) {
                            genreIds = emptyList;
                        } else {
                            ArrayList parsedIds = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIdsValue, new char[]{','})) {
                                Integer genreId = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genreId != null) {
                                    parsedIds.add(genreId);
                                }
                            }
                            genreIds = parsedIds;
                        }
                        seriesList.add(new Series(seriesId, name, posterUrl, rating, addedAt, categoryId, sortOrder, genreIds));
                    }
                    liveChannel = seriesList;
                    return liveChannel;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 9: most recently added VOD streams, with the same dated-first, newest-first
                // order as kind 7 and streamId as the row limit.
                DbStatement statement = connection.prepare("SELECT * FROM vod_streams ORDER BY added_at IS NULL, added_at DESC LIMIT ?");
                try {
                    statement.bindLong(1, id);
                    int streamIdColumn = CursorUtils.columnIndex(statement, "stream_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int containerExtColumn = CursorUtils.columnIndex(statement, "container_ext");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    int genreIdsColumn = CursorUtils.columnIndex(statement, "genre_ids");
                    // Each row becomes a VodStream; compared with Series it also carries
                    // container_ext, read as non-null, and its genre_ids are parsed the same way.
                    ArrayList streams = new ArrayList();
                    while (statement.step()) {
                        int vodId = (int) statement.getLong(streamIdColumn);
                        String name = statement.getString(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String containerExt = statement.getString(containerExtColumn);
                        String categoryId = statement.getString(categoryIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        String genreIdsValue = statement.getString(genreIdsColumn);
                        Intrinsics.checkNotNullParameter(genreIdsValue, "value");
                        List genreIds;
                        if (genreIdsValue.length() == 0) {
                            genreIds = emptyList;
                        } else {
                            ArrayList parsedIds = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIdsValue, new char[]{','})) {
                                Integer genreId = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genreId != null) {
                                    parsedIds.add(genreId);
                                }
                            }
                            genreIds = parsedIds;
                        }
                        streams.add(new VodStream(vodId, name, posterUrl, rating, addedAt, containerExt, categoryId, sortOrder, genreIds));
                    }
                    liveChannel = streams;
                    return liveChannel;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 10: one VOD stream by stream id, mapped like a kind 9 row; null when the id
                // has no row.
                DbStatement statement = connection.prepare("SELECT * FROM vod_streams WHERE stream_id = ?");
                try {
                    statement.bindLong(1, id);
                    int streamIdColumn = CursorUtils.columnIndex(statement, "stream_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int containerExtColumn = CursorUtils.columnIndex(statement, "container_ext");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    int genreIdsColumn = CursorUtils.columnIndex(statement, "genre_ids");
                    if (statement.step()) {
                        int vodId = (int) statement.getLong(streamIdColumn);
                        String name = statement.getString(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String containerExt = statement.getString(containerExtColumn);
                        String categoryId = statement.getString(categoryIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        String genreIdsValue = statement.getString(genreIdsColumn);
                        Intrinsics.checkNotNullParameter(genreIdsValue, "value");
                        List genreIds;
                        if (genreIdsValue.length() == 0) {
                            genreIds = emptyList;
                        } else {
                            ArrayList parsedIds = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIdsValue, new char[]{','})) {
                                Integer genreId = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genreId != null) {
                                    parsedIds.add(genreId);
                                }
                            }
                            genreIds = parsedIds;
                        }
                        vodStream = new VodStream(vodId, name, posterUrl, rating, addedAt, containerExt, categoryId, sortOrder, genreIds);
                    }
                    return vodStream;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 11: detail row of one VOD stream; every column except stream_id may be NULL
                // and maps to a null field, with duration_secs boxed as Integer and rating as
                // Double.
                DbStatement statement = connection.prepare("SELECT * FROM vod_details WHERE stream_id = ?");
                try {
                    statement.bindLong(1, id);
                    int streamIdColumn = CursorUtils.columnIndex(statement, "stream_id");
                    int plotColumn = CursorUtils.columnIndex(statement, "plot");
                    int castColumn = CursorUtils.columnIndex(statement, "cast");
                    int genreColumn = CursorUtils.columnIndex(statement, "genre");
                    int releaseDateColumn = CursorUtils.columnIndex(statement, "release_date");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int durationSecsColumn = CursorUtils.columnIndex(statement, "duration_secs");
                    int directorColumn = CursorUtils.columnIndex(statement, "director");
                    int backdropUrlColumn = CursorUtils.columnIndex(statement, "backdrop_url");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int trailerUrlColumn = CursorUtils.columnIndex(statement, "trailer_url");
                    if (statement.step()) {
                        int vodId = (int) statement.getLong(streamIdColumn);
                        String plot = statement.isNull(plotColumn) ? null : statement.getString(plotColumn);
                        String cast = statement.isNull(castColumn) ? null : statement.getString(castColumn);
                        String genre = statement.isNull(genreColumn) ? null : statement.getString(genreColumn);
                        String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getString(releaseDateColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Integer durationSecs = statement.isNull(durationSecsColumn) ? null : Integer.valueOf((int) statement.getLong(durationSecsColumn));
                        String director = statement.isNull(directorColumn) ? null : statement.getString(directorColumn);
                        String backdropUrl = statement.isNull(backdropUrlColumn) ? null : statement.getString(backdropUrlColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        vodStream = new VodDetails(vodId, plot, cast, genre, releaseDate, rating, durationSecs, director, backdropUrl, posterUrl, statement.isNull(trailerUrlColumn) ? null : statement.getString(trailerUrlColumn));
                    }
                    return vodStream;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kind 12: how many vod_details rows exist for one stream id; 0 means none are
                // stored for it.
                DbStatement statement = connection.prepare("SELECT COUNT(*) FROM vod_details WHERE stream_id = ?");
                try {
                    statement.bindLong(1, id);
                    // Same single-row COUNT(*) read as kind 5, with 0 when step yields no row.
                    return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                } finally {
                    statement.close();
                }
            }
            // Any queryKind other than 0 to 12: VOD streams whose genre_ids contain the bound
            // genre id as a whole entry, ordered by sort_order, using the comma-wrapped LIKE match
            // of kind 8.
            default: {
                Connection connection = (Connection) _connection;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                DbStatement statement = connection.prepare("SELECT * FROM vod_streams WHERE (',' || genre_ids || ',') LIKE ('%,' || ? || ',%') ORDER BY sort_order");
                try {
                    statement.bindLong(1, id);
                    int streamIdColumn = CursorUtils.columnIndex(statement, "stream_id");
                    int nameColumn = CursorUtils.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtils.columnIndex(statement, "poster_url");
                    int ratingColumn = CursorUtils.columnIndex(statement, "rating");
                    int addedAtColumn = CursorUtils.columnIndex(statement, "added_at");
                    int containerExtColumn = CursorUtils.columnIndex(statement, "container_ext");
                    int categoryIdColumn = CursorUtils.columnIndex(statement, "category_id");
                    int sortOrderColumn = CursorUtils.columnIndex(statement, "sort_order");
                    int genreIdsColumn = CursorUtils.columnIndex(statement, "genre_ids");
                    ArrayList streams = new ArrayList();
                    while (statement.step()) {
                        int vodId = (int) statement.getLong(streamIdColumn);
                        String name = statement.getString(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getString(posterUrlColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        Long addedAt = statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn));
                        String containerExt = statement.getString(containerExtColumn);
                        String categoryId = statement.getString(categoryIdColumn);
                        int sortOrder = (int) statement.getLong(sortOrderColumn);
                        String genreIdsValue = statement.getString(genreIdsColumn);
                        Intrinsics.checkNotNullParameter(genreIdsValue, "value");
                        List genreIds;
                        if (genreIdsValue.length() == 0) {
                            genreIds = emptyList;
                        } else {
                            ArrayList parsedIds = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIdsValue, new char[]{','})) {
                                Integer genreId = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genreId != null) {
                                    parsedIds.add(genreId);
                                }
                            }
                            genreIds = parsedIds;
                        }
                        streams.add(new VodStream(vodId, name, posterUrl, rating, addedAt, containerExt, categoryId, sortOrder, genreIds));
                    }
                    liveChannel = streams;
                    return liveChannel;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
