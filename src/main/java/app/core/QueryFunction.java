/*
 * Packs many small one-argument lambdas into one Function1. Its kind selects the behaviour, and
 * its arg is the single string input. Most kinds take a SQLiteConnection, bind arg into one
 * prepared statement, map each result row to a model object and close the statement in a finally
 * block. The remaining kinds set a semantics label or combine arg with a string argument. Query
 * kinds return a list, or a single CacheMeta or null, while delete and label kinds return Unit.
 * Any kind outside 0 to 13 falls to the default branch, a category query on vod_streams.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * invoke is untyped: each kind casts obj to the type it expects, so passing the wrong type for a
 * kind throws a ClassCastException.
 */
public final class QueryFunction implements Function1 {
    /**
     * Chooses the switch branch in invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Bound as the statement parameter in the query kinds, used as the label text in kinds 2 and
     * 3, and used as the prefix or fallback in kind 6.
     */
    public final String arg;

    /**
     * Takes the string first and the kind second, the reverse of the field order.
     */
    public QueryFunction(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared results: Unit for kinds that only act, and one empty list reused for every empty
        // genre_ids column, so no list is allocated for those rows.
        Unit unit = Unit.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Stays null unless kind 0 finds a matching row.
        CacheMeta cacheMeta = null;
        String str = this.arg;
        // Dispatches only on kind; the same arg string means different things in different
        // branches.
        switch (this.kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Kotlin's parameter check throws at once if the connection is null, before any
                // statement is prepared.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM cache_meta WHERE collection = ?");
                try {
                    // arg fills the only placeholder, index 1; this statement API takes the value
                    // before the index.
                    statement.bindString(str, 1);
                    // Columns are resolved by name once, before stepping, so the mapping does not
                    // depend on the column order that SELECT * yields.
                    int collectionIndex = CursorUtils.getColumnIndex(statement, "collection");
                    int fetchedAtIndex = CursorUtils.getColumnIndex(statement, "fetched_at");
                    // Only the first matching row is read. Further rows are ignored, and no row at
                    // all means a null result.
                    if (statement.step()) {
                        // collection and fetched_at are read without a NULL check.
                        cacheMeta = new CacheMeta(statement.getText(collectionIndex), statement.getLong(fetchedAtIndex));
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws.
                    statement.close();
                }
                // A missing row yields null, so callers of kind 0 must handle a null result.
                return cacheMeta;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Rows come back in sort_order, and the returned list keeps that order.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM live_channels WHERE category_id = ? ORDER BY sort_order");
                ArrayList channels;
                try {
                    statement.bindString(str, 1);
                    int streamIdIndex = CursorUtils.getColumnIndex(statement, "stream_id");
                    int nameIndex = CursorUtils.getColumnIndex(statement, "name");
                    int logoUrlIndex = CursorUtils.getColumnIndex(statement, "logo_url");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int numIndex = CursorUtils.getColumnIndex(statement, "num");
                    int sortOrderIndex = CursorUtils.getColumnIndex(statement, "sort_order");
                    channels = new ArrayList();
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed with a cast, so a value
                        // beyond the int range keeps only its low 32 bits.
                        int streamId = (int) statement.getLong(streamIdIndex);
                        String name = statement.getText(nameIndex);
                        // logo_url and num may be NULL and are mapped to null; the other columns
                        // are read without a NULL check.
                        String logoUrl = statement.isNull(logoUrlIndex) ? null : statement.getText(logoUrlIndex);
                        String categoryId = statement.getText(categoryIdIndex);
                        Integer num = statement.isNull(numIndex) ? null : Integer.valueOf((int) statement.getLong(numIndex));
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        // Each row becomes one LiveChannel, appended in cursor order.
                        channels.add(new LiveChannel(streamId, name, logoUrl, categoryId, num, sortOrder));
                    }
                } finally {
                    statement.close();
                }
                return channels;
            }
            case 2: {
                SemanticsScope scope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Kinds 2 and 3 do the same thing: arg becomes the label of the semantics scope.
                SemanticsUtils.setLabel(scope, str);
                return unit;
            }
            case 3: {
                SemanticsScope scope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsUtils.setLabel(scope, str);
                return unit;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // arg is the LIKE pattern itself, so any wildcards must already be in it. Without
                // them, only names that equal arg under LIKE's rules match.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM series WHERE name LIKE ? ORDER BY sort_order");
                ArrayList seriesList;
                try {
                    statement.bindString(str, 1);
                    int seriesIdIndex = CursorUtils.getColumnIndex(statement, "series_id");
                    int nameIndex = CursorUtils.getColumnIndex(statement, "name");
                    int posterUrlIndex = CursorUtils.getColumnIndex(statement, "poster_url");
                    int ratingIndex = CursorUtils.getColumnIndex(statement, "rating");
                    int addedAtIndex = CursorUtils.getColumnIndex(statement, "added_at");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int sortOrderIndex = CursorUtils.getColumnIndex(statement, "sort_order");
                    int genreIdsIndex = CursorUtils.getColumnIndex(statement, "genre_ids");
                    seriesList = new ArrayList();
                    while (statement.step()) {
                        int seriesId = (int) statement.getLong(seriesIdIndex);
                        String name = statement.getText(nameIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        // rating and added_at are boxed so that a NULL column stays null rather
                        // than becoming 0.
                        Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                        Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                        String categoryId = statement.getText(categoryIdIndex);
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        String genreIds = statement.getText(genreIdsIndex);
                        // genre_ids must be non-null. A null value fails this check with an
                        // exception and aborts the query after the finally block closes the
                        // statement.
                        Intrinsics.checkNotNullParameter(genreIds, "value");
                        List genres;
                        // An empty column short-circuits to the shared empty list instead of being
                        // parsed.
                        if (genreIds.length() == 0) {
                            genres = emptyList;
                        } else {
                            // Comma-separated ids; entries that are not numbers are skipped
                            ArrayList parsed = new ArrayList();
                            // For "12, 7,x", the pieces "12", " 7" and "x" are trimmed and
                            // converted in turn, leaving [12, 7] in their original order.
                            for (String part : (Iterable<String>) Strings.split(genreIds, new char[]{','})) {
                                Integer genre = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genre != null) {
                                    parsed.add(genre);
                                }
                            }
                            genres = parsed;
                        }
                        // Each row is appended in sort_order and carries its parsed genre list.
                        seriesList.add(new Series(seriesId, name, posterUrl, rating, addedAt, categoryId, sortOrder, genres));
                    }
                } finally {
                    statement.close();
                }
                return seriesList;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same row mapping as kind 4, but category_id must equal arg exactly.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM series WHERE category_id = ? ORDER BY sort_order");
                ArrayList seriesList;
                try {
                    statement.bindString(str, 1);
                    int seriesIdIndex = CursorUtils.getColumnIndex(statement, "series_id");
                    int nameIndex = CursorUtils.getColumnIndex(statement, "name");
                    int posterUrlIndex = CursorUtils.getColumnIndex(statement, "poster_url");
                    int ratingIndex = CursorUtils.getColumnIndex(statement, "rating");
                    int addedAtIndex = CursorUtils.getColumnIndex(statement, "added_at");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int sortOrderIndex = CursorUtils.getColumnIndex(statement, "sort_order");
                    int genreIdsIndex = CursorUtils.getColumnIndex(statement, "genre_ids");
                    seriesList = new ArrayList();
                    while (statement.step()) {
                        int seriesId = (int) statement.getLong(seriesIdIndex);
                        String name = statement.getText(nameIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                        Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                        String categoryId = statement.getText(categoryIdIndex);
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        String genreIds = statement.getText(genreIdsIndex);
                        Intrinsics.checkNotNullParameter(genreIds, "value");
                        List genres;
                        if (genreIds.length() == 0) {
                            genres = emptyList;
                        } else {
                            ArrayList parsed = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIds, new char[]{','})) {
                                Integer genre = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genre != null) {
                                    parsed.add(genre);
                                }
                            }
                            genres = parsed;
                        }
                        seriesList.add(new Series(seriesId, name, posterUrl, rating, addedAt, categoryId, sortOrder, genres));
                    }
                } finally {
                    statement.close();
                }
                return seriesList;
            }
            case 6: {
                // Here obj is a String rather than a connection, and the result is also a String.
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // A non-blank input is appended to arg: for example, arg "a" with input "b" gives
                // "ab".
                if (!Strings.isBlank(str4)) {
                    return str + str4;
                }
                // For a blank input, the longer string wins and a tie returns the input. Arg "abc"
                // with " " gives "abc", while arg "ab" with "   " gives the three spaces.
                if (str4.length() < str.length()) {
                    return str;
                }
                return str4;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // There is no ORDER BY here, so the list follows whatever order the database
                // returns the rows in.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM watch_progress WHERE account_key = ?");
                ArrayList progressList;
                try {
                    statement.bindString(str, 1);
                    int accountKeyIndex = CursorUtils.getColumnIndex(statement, "account_key");
                    int contentTypeIndex = CursorUtils.getColumnIndex(statement, "content_type");
                    int contentIdIndex = CursorUtils.getColumnIndex(statement, "content_id");
                    int positionIndex = CursorUtils.getColumnIndex(statement, "position_ms");
                    int durationIndex = CursorUtils.getColumnIndex(statement, "duration_ms");
                    int updatedAtIndex = CursorUtils.getColumnIndex(statement, "updated_at");
                    progressList = new ArrayList();
                    while (statement.step()) {
                        String accountKey = statement.getText(accountKeyIndex);
                        String contentType = statement.getText(contentTypeIndex);
                        // content_id is narrowed to int, while the time columns stay long.
                        int contentId = (int) statement.getLong(contentIdIndex);
                        long positionMs = statement.getLong(positionIndex);
                        long durationMs = statement.getLong(durationIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // One WatchProgress2 is added per row, and every column is read without a
                        // NULL check.
                        progressList.add(new WatchProgress2(accountKey, contentType, contentId, positionMs, durationMs, updatedAt));
                    }
                } finally {
                    statement.close();
                }
                return progressList;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Kinds 8 and 10 run the same query and mapping, and the result is ordered by
                // position.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM live_category_order WHERE account_key = ? ORDER BY position");
                ArrayList orderList;
                try {
                    statement.bindString(str, 1);
                    int accountKeyIndex = CursorUtils.getColumnIndex(statement, "account_key");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int positionIndex = CursorUtils.getColumnIndex(statement, "position");
                    orderList = new ArrayList();
                    while (statement.step()) {
                        String accountKey = statement.getText(accountKeyIndex);
                        String categoryId = statement.getText(categoryIdIndex);
                        int position = (int) statement.getLong(positionIndex);
                        // The constructor takes position first, unlike the column order.
                        orderList.add(new LiveCategoryOrder(position, accountKey, categoryId));
                    }
                } finally {
                    statement.close();
                }
                return orderList;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Returns at most the 50 newest rows for the account. rowid DESC gives rows with
                // equal viewed_at a fixed order, higher rowid first.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM recently_viewed WHERE account_key = ? ORDER BY viewed_at DESC, rowid DESC LIMIT 50");
                ArrayList recentList;
                try {
                    statement.bindString(str, 1);
                    int accountKeyIndex = CursorUtils.getColumnIndex(statement, "account_key");
                    int streamIdIndex = CursorUtils.getColumnIndex(statement, "stream_id");
                    int viewedAtIndex = CursorUtils.getColumnIndex(statement, "viewed_at");
                    recentList = new ArrayList();
                    while (statement.step()) {
                        String accountKey = statement.getText(accountKeyIndex);
                        int streamId = (int) statement.getLong(streamIdIndex);
                        long viewedAt = statement.getLong(viewedAtIndex);
                        // The constructor order is stream id, viewed time, then account key.
                        recentList.add(new RecentlyViewed(streamId, viewedAt, accountKey));
                    }
                } finally {
                    statement.close();
                }
                return recentList;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Identical to kind 8, so both kinds give the same list for the same arg.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM live_category_order WHERE account_key = ? ORDER BY position");
                ArrayList orderList;
                try {
                    statement.bindString(str, 1);
                    int accountKeyIndex = CursorUtils.getColumnIndex(statement, "account_key");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int positionIndex = CursorUtils.getColumnIndex(statement, "position");
                    orderList = new ArrayList();
                    while (statement.step()) {
                        String accountKey = statement.getText(accountKeyIndex);
                        String categoryId = statement.getText(categoryIdIndex);
                        int position = (int) statement.getLong(positionIndex);
                        orderList.add(new LiveCategoryOrder(position, accountKey, categoryId));
                    }
                } finally {
                    statement.close();
                }
                return orderList;
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Removes every saved category order for the account; the single step runs the
                // delete.
                SQLitePreparedStatement statement = connection.prepare("DELETE FROM live_category_order WHERE account_key = ?");
                try {
                    statement.bindString(str, 1);
                    statement.step();
                } finally {
                    statement.close();
                }
                // Nothing is read back, so the caller only gets Unit.
                return unit;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Prunes recently_viewed to the same newest-50 window that kind 9 reads. Matching
                // is by stream_id, so any row whose stream_id appears in that window survives,
                // even an older duplicate.
                SQLitePreparedStatement statement = connection.prepare("DELETE FROM recently_viewed WHERE account_key = ? AND stream_id NOT IN (SELECT stream_id FROM recently_viewed WHERE account_key = ? ORDER BY viewed_at DESC, rowid DESC LIMIT 50)");
                try {
                    statement.bindString(str, 1);
                    // arg fills both placeholders, the outer account filter and the one inside the
                    // subquery, so both refer to the same account.
                    statement.bindString(str, 2);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Like kind 4, but on vod_streams, which adds a container_ext column.
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM vod_streams WHERE name LIKE ? ORDER BY sort_order");
                ArrayList streams;
                try {
                    statement.bindString(str, 1);
                    int streamIdIndex = CursorUtils.getColumnIndex(statement, "stream_id");
                    int nameIndex = CursorUtils.getColumnIndex(statement, "name");
                    int posterUrlIndex = CursorUtils.getColumnIndex(statement, "poster_url");
                    int ratingIndex = CursorUtils.getColumnIndex(statement, "rating");
                    int addedAtIndex = CursorUtils.getColumnIndex(statement, "added_at");
                    int containerExtIndex = CursorUtils.getColumnIndex(statement, "container_ext");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int sortOrderIndex = CursorUtils.getColumnIndex(statement, "sort_order");
                    int genreIdsIndex = CursorUtils.getColumnIndex(statement, "genre_ids");
                    streams = new ArrayList();
                    while (statement.step()) {
                        int streamId = (int) statement.getLong(streamIdIndex);
                        String name = statement.getText(nameIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                        Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                        // container_ext is read without a NULL check, unlike poster_url, rating
                        // and added_at.
                        String containerExt = statement.getText(containerExtIndex);
                        String categoryId = statement.getText(categoryIdIndex);
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        // genre_ids is parsed as in kind 4: an empty value gives the shared empty
                        // list, otherwise the numeric pieces in order.
                        String genreIds = statement.getText(genreIdsIndex);
                        Intrinsics.checkNotNullParameter(genreIds, "value");
                        List genres;
                        if (genreIds.length() == 0) {
                            genres = emptyList;
                        } else {
                            ArrayList parsed = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIds, new char[]{','})) {
                                Integer genre = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genre != null) {
                                    parsed.add(genre);
                                }
                            }
                            genres = parsed;
                        }
                        streams.add(new VodStream(streamId, name, posterUrl, rating, addedAt, containerExt, categoryId, sortOrder, genres));
                    }
                } finally {
                    statement.close();
                }
                return streams;
            }
            // Any kind not matched above, such as 14 or -1, lands here and queries vod_streams
            // filtered by exact category_id.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLitePreparedStatement statement = connection.prepare("SELECT * FROM vod_streams WHERE category_id = ? ORDER BY sort_order");
                ArrayList streams;
                try {
                    statement.bindString(str, 1);
                    int streamIdIndex = CursorUtils.getColumnIndex(statement, "stream_id");
                    int nameIndex = CursorUtils.getColumnIndex(statement, "name");
                    int posterUrlIndex = CursorUtils.getColumnIndex(statement, "poster_url");
                    int ratingIndex = CursorUtils.getColumnIndex(statement, "rating");
                    int addedAtIndex = CursorUtils.getColumnIndex(statement, "added_at");
                    int containerExtIndex = CursorUtils.getColumnIndex(statement, "container_ext");
                    int categoryIdIndex = CursorUtils.getColumnIndex(statement, "category_id");
                    int sortOrderIndex = CursorUtils.getColumnIndex(statement, "sort_order");
                    int genreIdsIndex = CursorUtils.getColumnIndex(statement, "genre_ids");
                    streams = new ArrayList();
                    while (statement.step()) {
                        int streamId = (int) statement.getLong(streamIdIndex);
                        String name = statement.getText(nameIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        Double rating = statement.isNull(ratingIndex) ? null : Double.valueOf(statement.getDouble(ratingIndex));
                        Long addedAt = statement.isNull(addedAtIndex) ? null : Long.valueOf(statement.getLong(addedAtIndex));
                        String containerExt = statement.getText(containerExtIndex);
                        String categoryId = statement.getText(categoryIdIndex);
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        String genreIds = statement.getText(genreIdsIndex);
                        Intrinsics.checkNotNullParameter(genreIds, "value");
                        List genres;
                        if (genreIds.length() == 0) {
                            genres = emptyList;
                        } else {
                            ArrayList parsed = new ArrayList();
                            for (String part : (Iterable<String>) Strings.split(genreIds, new char[]{','})) {
                                Integer genre = Strings.toIntOrNull(Strings.trim(part).toString());
                                if (genre != null) {
                                    parsed.add(genre);
                                }
                            }
                            genres = parsed;
                        }
                        // Rows map to VodStream exactly as in kind 13, in sort_order.
                        streams.add(new VodStream(streamId, name, posterUrl, rating, addedAt, containerExt, categoryId, sortOrder, genres));
                    }
                } finally {
                    statement.close();
                }
                return streams;
            }
        }
    }
}
