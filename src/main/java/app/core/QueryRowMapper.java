/*
 * Turns the rows of one SQL query into a list of LiveChannel, Series or VodStream objects, chosen
 * by kind. map receives the connection and prepares query. It then binds every element of args as
 * a long parameter, looks up each column by name once and steps through the rows, building one
 * object per row. The statement is closed in a finally block whether mapping succeeds or throws,
 * and the filled ArrayList is returned as an Object.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class QueryRowMapper implements ValueMapper {
    /**
     * Selects the row type in map: 0 for live channels, 1 for series, any other value for VOD
     * streams.
     */
    public final int kind;
    public final String query;
    /**
     * Positional parameters are bound in iteration order. Each element must be a Number, and its
     * intValue is widened to long, so fractional or out-of-int-range values are narrowed before
     * binding.
     */
    public final List args;

    public QueryRowMapper(int kind, String query, List args) {
        this.kind = kind;
        this.query = query;
        this.args = args;
    }

    @Override
    public final Object map(Object connection) {
        switch (kind) {
            case 0:
                return mapLiveChannels(connection);
            case 1:
                return mapSeries(connection);
            default:
                return mapVodStreams(connection);
        }
    }

    private Object mapLiveChannels(Object value) {
        DbConnection _connection = (DbConnection) value;
        Checks.checkNotNullParameter(_connection, "_connection");

        final String _sql = this.query;

        final DbStatement _stmt = _connection.prepare(_sql);
        ArrayList rows;
        try {
            // Bind parameters to SQL statement
            int _argIndex = 1;
            // Parameter indexes start at 1, so the first args element fills the first placeholder.
            Iterator _iterator = this.args.iterator();
            while (_iterator.hasNext()) {
                int _item = ((Number) _iterator.next()).intValue();
                _stmt.bindLong(_argIndex, (long) _item);
                ++_argIndex;
            }

            // Get column indices for cursor
            int _cursorIndexOfStreamId = CursorUtils.getColumnIndex(_stmt, "stream_id");
            // Column positions are resolved by name before stepping, so the order of columns in
            // the query does not matter.
            int _cursorIndexOfName = CursorUtils.getColumnIndex(_stmt, "name");
            int _cursorIndexOfLogoUrl = CursorUtils.getColumnIndex(_stmt, "logo_url");
            int _cursorIndexOfCategoryId = CursorUtils.getColumnIndex(_stmt, "category_id");
            int _cursorIndexOfNum = CursorUtils.getColumnIndex(_stmt, "num");
            int _cursorIndexOfSortOrder = CursorUtils.getColumnIndex(_stmt, "sort_order");
            ArrayList _result = new ArrayList();
            // step advances one row and returns false after the last one, so an empty result gives
            // an empty ArrayList.
            while (_stmt.step()) {

                // Integer columns are read as long and narrowed to int, which drops the high bits
                // of values beyond the int range.
                int _tmpStreamId = (int) _stmt.getLong(_cursorIndexOfStreamId);

                String _tmpName = _stmt.getString(_cursorIndexOfName);
                // logo_url and num are the only columns checked with isNull here; name,
                // category_id and the others are read directly.
                String _tmpLogoUrl = _stmt.isNull(_cursorIndexOfLogoUrl) ? (String) null : _stmt.getString(_cursorIndexOfLogoUrl);

                String _tmpCategoryId = _stmt.getString(_cursorIndexOfCategoryId);
                Integer _tmpNum;
                if (_stmt.isNull(_cursorIndexOfNum)) {
                    _tmpNum = null;
                } else {
                    _tmpNum = (int) _stmt.getLong(_cursorIndexOfNum);
                }

                int _tmpSortOrder = (int) _stmt.getLong(_cursorIndexOfSortOrder);
                LiveChannel _item_1 = new LiveChannel(_tmpStreamId, _tmpName, _tmpLogoUrl, _tmpCategoryId, _tmpNum, _tmpSortOrder);
                _result.add(_item_1);
            }

            rows = _result;

        } finally {
            // Closing in finally releases the statement even when a bind, read or constructor call
            // throws; the exception then propagates and no list is returned.
            _stmt.close();
        }

        return rows;

    }

    /**
     * Follows the same flow as mapLiveChannels for VodStream rows, adding a nullable rating
     * (Double), a nullable added_at (Long) and a genre_ids column parsed into a list.
     */
    private Object mapVodStreams(Object connection) {
        DbConnection _connection = (DbConnection) connection;
        Checks.checkNotNullParameter(_connection, "_connection");
        DbStatement _stmt = _connection.prepare(this.query);

        ArrayList rows;
        try {
            int _argIndex = 1;
            Iterator _iterator = this.args.iterator();

            while (_iterator.hasNext()) {
                int _item = ((Number) _iterator.next()).intValue();
                _stmt.bindLong(_argIndex, (long) _item);
                ++_argIndex;
            }

            int _cursorIndexOfStreamId = CursorUtils.getColumnIndex(_stmt, "stream_id");
            int _cursorIndexOfName = CursorUtils.getColumnIndex(_stmt, "name");
            int _cursorIndexOfPosterUrl = CursorUtils.getColumnIndex(_stmt, "poster_url");
            int _cursorIndexOfRating = CursorUtils.getColumnIndex(_stmt, "rating");
            int _cursorIndexOfAddedAt = CursorUtils.getColumnIndex(_stmt, "added_at");
            int _cursorIndexOfContainerExt = CursorUtils.getColumnIndex(_stmt, "container_ext");
            int _cursorIndexOfCategoryId = CursorUtils.getColumnIndex(_stmt, "category_id");
            int _cursorIndexOfSortOrder = CursorUtils.getColumnIndex(_stmt, "sort_order");
            int _cursorIndexOfGenreIds = CursorUtils.getColumnIndex(_stmt, "genre_ids");
            ArrayList _result = new ArrayList();

            while (_stmt.step()) {

                List genreIds;
                int _tmpStreamId = (int) _stmt.getLong(_cursorIndexOfStreamId);
                String _tmpName = _stmt.getString(_cursorIndexOfName);
                String _tmpPosterUrl;
                if (_stmt.isNull(_cursorIndexOfPosterUrl)) {
                    _tmpPosterUrl = null;
                } else {
                    _tmpPosterUrl = _stmt.getString(_cursorIndexOfPosterUrl);
                }

                Double _tmpRating;
                if (_stmt.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _stmt.getDouble(_cursorIndexOfRating);
                }

                Long _tmpAddedAt;
                if (_stmt.isNull(_cursorIndexOfAddedAt)) {
                    _tmpAddedAt = null;
                } else {
                    _tmpAddedAt = _stmt.getLong(_cursorIndexOfAddedAt);
                }

                String _tmpContainerExt = _stmt.getString(_cursorIndexOfContainerExt);
                String _tmpCategoryId = _stmt.getString(_cursorIndexOfCategoryId);
                int _tmpSortOrder = (int) _stmt.getLong(_cursorIndexOfSortOrder);
                // genre_ids is read without an isNull check and the value then goes to
                // checkNotNullParameter, so the column is expected to be non-null.
                String value = _stmt.getString(_cursorIndexOfGenreIds);
                // Parse comma-separated genre IDs string into list of integers
                Checks.checkNotNullParameter(value, "value");
                // An empty string yields the shared EmptyList.INSTANCE, not a new list.
                if (((CharSequence) value).length() == 0) {
                    genreIds = EmptyList.INSTANCE;
                } else {
                    // Each comma-separated part is trimmed and kept only if toIntOrNull parses it.
                    // So "3, x, 7" gives [3, 7], and ",," gives a new empty ArrayList rather than
                    // EmptyList.INSTANCE.
                    Iterable parts = (Iterable) Strings.split(value, new char[]{','});
                    ArrayList parsed = new ArrayList();
                    Iterator it = parts.iterator();

                    while (it.hasNext()) {
                        String part = (String) it.next();
                        String trimmed = Strings.trim(part).toString();
                        Integer genreId = StringUtils.toIntOrNull(trimmed);
                        if (genreId != null) {
                            parsed.add(genreId);
                        }
                    }

                    genreIds = (List) parsed;
                }

                // One VodStream is added per row, in the order the statement returns the rows.
                VodStream _item_1 = new VodStream(_tmpStreamId, _tmpName, _tmpPosterUrl, _tmpRating, _tmpAddedAt, _tmpContainerExt, _tmpCategoryId, _tmpSortOrder, genreIds);
                _result.add(_item_1);
            }

            rows = _result;
        } finally {

            _stmt.close();
        }

        return rows;
    }

    /**
     * Follows the same flow for Series rows: series_id instead of stream_id, no container_ext, and
     * genre_ids parsed exactly as in mapVodStreams.
     */
    private Object mapSeries(Object connection) {
        DbConnection _connection = (DbConnection) connection;
        Checks.checkNotNullParameter(_connection, "_connection");
        DbStatement _stmt = _connection.prepare(this.query);

        ArrayList rows;
        try {
            int _argIndex = 1;
            Iterator _iterator = this.args.iterator();

            while (_iterator.hasNext()) {
                int _item = ((Number) _iterator.next()).intValue();
                _stmt.bindLong(_argIndex, (long) _item);
                ++_argIndex;
            }

            int _cursorIndexOfSeriesId = CursorUtils.getColumnIndex(_stmt, "series_id");
            int _cursorIndexOfName = CursorUtils.getColumnIndex(_stmt, "name");
            int _cursorIndexOfPosterUrl = CursorUtils.getColumnIndex(_stmt, "poster_url");
            int _cursorIndexOfRating = CursorUtils.getColumnIndex(_stmt, "rating");
            int _cursorIndexOfAddedAt = CursorUtils.getColumnIndex(_stmt, "added_at");
            int _cursorIndexOfCategoryId = CursorUtils.getColumnIndex(_stmt, "category_id");
            int _cursorIndexOfSortOrder = CursorUtils.getColumnIndex(_stmt, "sort_order");
            int _cursorIndexOfGenreIds = CursorUtils.getColumnIndex(_stmt, "genre_ids");
            ArrayList _result = new ArrayList();

            while (_stmt.step()) {

                List genreIds;
                int _tmpSeriesId = (int) _stmt.getLong(_cursorIndexOfSeriesId);
                String _tmpName = _stmt.getString(_cursorIndexOfName);
                String _tmpPosterUrl;
                if (_stmt.isNull(_cursorIndexOfPosterUrl)) {
                    _tmpPosterUrl = null;
                } else {
                    _tmpPosterUrl = _stmt.getString(_cursorIndexOfPosterUrl);
                }

                String _tmpCategoryId;

                Double _tmpRating;
                if (_stmt.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _stmt.getDouble(_cursorIndexOfRating);
                }

                Long _tmpAddedAt;
                if (_stmt.isNull(_cursorIndexOfAddedAt)) {
                    _tmpAddedAt = null;
                } else {
                    _tmpAddedAt = _stmt.getLong(_cursorIndexOfAddedAt);
                }

                _tmpCategoryId = _stmt.getString(_cursorIndexOfCategoryId);
                int _tmpSortOrder = (int) _stmt.getLong(_cursorIndexOfSortOrder);
                String value = _stmt.getString(_cursorIndexOfGenreIds);
                // Parse comma-separated genre IDs string into list of integers
                Checks.checkNotNullParameter(value, "value");
                // An empty string maps to the shared, read-only EmptyList.INSTANCE, so callers
                // cannot add to the returned list in that case.
                if (((CharSequence) value).length() == 0) {
                    genreIds = EmptyList.INSTANCE;
                } else {
                    Iterable parts = (Iterable) Strings.split(value, new char[]{','});
                    ArrayList parsed = new ArrayList();
                    Iterator it = parts.iterator();

                    while (it.hasNext()) {
                        String part = (String) it.next();
                        String trimmed = Strings.trim(part).toString();
                        // A part such as "12 " trims to "12" and is kept; a non-numeric or empty
                        // part is skipped, so a malformed list never fails the query.
                        Integer genreId = StringUtils.toIntOrNull(trimmed);
                        if (genreId != null) {
                            parsed.add(genreId);
                        }
                    }

                    genreIds = (List) parsed;
                }

                Series _item_1 = new Series(_tmpSeriesId, _tmpName, _tmpPosterUrl, _tmpRating, _tmpAddedAt, _tmpCategoryId, _tmpSortOrder, genreIds);
                _result.add(_item_1);
            }

            rows = _result;
        } finally {

            // Closed in finally, as in the other two methods.
            _stmt.close();
        }

        return rows;
    }

}
