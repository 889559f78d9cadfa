/*
 * Runs one of many unrelated single-argument functions chosen by caseIndex. These include field
 * getters for episodes and throwables, error formatting, small integer mappings, queries and
 * deletes on a DbConnection, a graphics-layer setting and a few fixed results. Every case that
 * prepares a statement closes it in a finally block, so the statement is released even when
 * stepping or reading throws. Any exception leaves invoke unchanged through sneakyThrow.
 */
package app.core;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class QueryMapper2 implements UnaryFunction {
    /**
     * Fixed at construction; any value outside 0 to 25 falls to the default case, which accepts an
     * Entry and returns true.
     */
    public final int caseIndex;

    public QueryMapper2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str;
            switch (this.caseIndex) {
                case 0:
                    // Cases 0 and 1 return the episode's season and number after a null check on
                    // the episode.
                    Episode it = (Episode) obj;
                    RuntimeChecks.checkParam(it, "it");
                    return it.season;
                case 1:
                    Episode it2 = (Episode) obj;
                    RuntimeChecks.checkParam(it2, "it");
                    return it2.number;
                case 2:
                    // Case 2 returns the throwable's cause, which is null when none was set.
                    Throwable it3 = (Throwable) obj;
                    RuntimeChecks.checkParam(it3, "it");
                    return it3.getCause();
                case 3:
                    Throwable cause = (Throwable) obj;
                    RuntimeChecks.checkParam(cause, "cause");
                    // Case 3 formats a throwable as SimpleName(message), adding an http= suffix
                    // only for retrofit2.HttpException; an HttpException with code 404 ends in "
                    // http=404", and any other throwable gets no suffix.
                    retrofit2.HttpException httpException = cause instanceof retrofit2.HttpException ? (retrofit2.HttpException) cause : null;
                    if (httpException == null || (str = " http=" + httpException.code()) == null) {
                        str = "";
                    }
                    return cause.getClass().getSimpleName() + "(" + cause.getMessage() + ")" + str;
                case 4:
                    // Cases 4 and 5 divide by 6 with Java integer truncation toward zero, so 13
                    // gives 2 and -13 gives -2.
                    return Integer.valueOf(((Integer) obj).intValue() / 6);
                case 5:
                    return Integer.valueOf(((Integer) obj).intValue() / 6);
                case 6:
                    // Case 6 returns the Integer unchanged; the intValue call only serves to fail
                    // on null.
                    Integer it4 = (Integer) obj;
                    it4.intValue();
                    return it4;
                case 7:
                    Entry it5 = (Entry) obj;
                    RuntimeChecks.checkParam(it5, "entry");
                    // Case 7 converts the entry's key with Ids.fromKey.
                    FilePath filePath = PathConstants.defaultPath;
                    return Ids.fromKey(it5.key);
                case 8:
                    // Always throws after the null check. The BaseDatabase constructor selects
                    // this case.
                    RuntimeChecks.checkParam((DatabaseConfig) obj, "config");
                    throw new NotImplementedError();
                case 9:
                    // Case 9 reports whether the argument is null, boxed as a Boolean.
                    return obj == null;
                case 10: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    // Case 10 reads every series category in sort_order, resolving column
                    // positions by name once before the row loop.
                    DbStatement stmt = connection.prepare("SELECT * FROM series_categories ORDER BY sort_order");
                    ArrayList result;
                    try {
                        int idIndex = StatementUtils.columnIndexOf(stmt, "category_id");
                        int nameIndex = StatementUtils.columnIndexOf(stmt, "name");
                        int sortIndex = StatementUtils.columnIndexOf(stmt, "sort_order");
                        result = new ArrayList();
                        // The loop runs until step returns false, so an empty table yields an
                        // empty list rather than null.
                        while (stmt.step()) {
                            String categoryId = stmt.getText(idIndex);
                            String name = stmt.getText(nameIndex);
                            // sort_order is read as a long and narrowed to int, which keeps only
                            // the low 32 bits of larger values.
                            int sortOrder = (int) stmt.getLong(sortIndex);
                            result.add(new SeriesCategory(sortOrder, categoryId, name));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or
                        // read throws, and it happens before the list is returned.
                        stmt.close();
                    }
                    return result;
                }
                case 11: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    // Cases 11 to 14, 20, 22 and 23 each clear one whole table with a single
                    // DELETE; one step runs it and the result is Unit.
                    DbStatement stmt = connection.prepare("DELETE FROM series_categories");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    DbStatement stmt = connection.prepare("DELETE FROM episodes");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    DbStatement stmt = connection.prepare("DELETE FROM series");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    DbStatement stmt = connection.prepare("DELETE FROM series_details");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    // Case 15 turns each distinct non-empty genre_ids text from series into a
                    // GenreIds list, one per distinct text.
                    DbStatement stmt = connection.prepare("SELECT DISTINCT genre_ids AS genreIds FROM series WHERE genre_ids != ''");
                    ArrayList result;
                    try {
                        result = new ArrayList();
                        while (stmt.step()) {
                            String value = stmt.getText(0);
                            RuntimeChecks.checkParam(value, "value");
                            List genreIds;
                            // An empty value maps to EmptyList.INSTANCE rather than a new list.
                            if (value.length() == 0) {
                                genreIds = EmptyList.INSTANCE;
                            } else {
                                // The text is split on commas and each piece is trimmed; pieces
                                // for which toIntOrNull gives null are dropped, so if x does not
                                // parse, "12, 7,x" gives [12, 7].
                                Iterable parts = StringOps.split(value, new char[]{','});
                                ArrayList parsedIds = new ArrayList();
                                genreIds = parsedIds;
                                for (String part : (Iterable<String>) parts) {
                                    Integer id = StringOps.toIntOrNull(StringOps.trim(part).toString());
                                    if (id != null) {
                                        parsedIds.add(id);
                                    }
                                }
                            }
                            result.add(new GenreIds(genreIds));
                        }
                    } finally {
                        stmt.close();
                    }
                    return result;
                }
                case 16:
                    GraphicsScope graphicsLayer = (GraphicsScope) obj;
                    RuntimeChecks.checkParam(graphicsLayer, "$this$graphicsLayer");
                    // Case 16 sets compositingStrategy to 1 and raises bit 32768 in changedFlags
                    // only when the strategy actually changes, so repeated calls leave the flags
                    // untouched.
                    if (graphicsLayer.compositingStrategy != 1) {
                        graphicsLayer.changedFlags |= 32768;
                        graphicsLayer.compositingStrategy = 1;
                    }
                    return Unit.INSTANCE;
                case 17:
                    DbStatement it6 = (DbStatement) obj;
                    RuntimeChecks.checkParam(it6, "it");
                    // Case 17 steps the given statement once and returns the boolean from that
                    // step.
                    return Boolean.valueOf(it6.step());
                case 18:
                    DbStatement statement = (DbStatement) obj;
                    RuntimeChecks.checkParam(statement, "statement");
                    // Case 18 reads column 0 of every remaining row as an int into an IdSetBuilder
                    // and returns it wrapped by Checks.unmodifiable; the statement is neither
                    // prepared nor closed here.
                    IdSetBuilder intList = new IdSetBuilder();
                    while (statement.step()) {
                        intList.add((int) statement.getLong(0));
                    }
                    return Checks.unmodifiable(intList);
                case 19:
                    PlacementScope it7 = (PlacementScope) obj;
                    // Case 19 accepts a PlacementScope and does nothing.
                    return Unit.INSTANCE;
                case 20: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    DbStatement stmt = connection.prepare("DELETE FROM vod_details");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    // Case 21 repeats case 15 against vod_streams.
                    DbStatement stmt = connection.prepare("SELECT DISTINCT genre_ids AS genreIds FROM vod_streams WHERE genre_ids != ''");
                    ArrayList result;
                    try {
                        result = new ArrayList();
                        while (stmt.step()) {
                            String value = stmt.getText(0);
                            RuntimeChecks.checkParam(value, "value");
                            List genreIds;
                            if (value.length() == 0) {
                                genreIds = EmptyList.INSTANCE;
                            } else {
                                Iterable parts = StringOps.split(value, new char[]{','});
                                ArrayList parsedIds = new ArrayList();
                                genreIds = parsedIds;
                                for (String part : (Iterable<String>) parts) {
                                    Integer id = StringOps.toIntOrNull(StringOps.trim(part).toString());
                                    if (id != null) {
                                        parsedIds.add(id);
                                    }
                                }
                            }
                            result.add(new GenreIds(genreIds));
                        }
                    } finally {
                        stmt.close();
                    }
                    return result;
                }
                case 22: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    DbStatement stmt = connection.prepare("DELETE FROM vod_streams");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    DbStatement stmt = connection.prepare("DELETE FROM vod_categories");
                    try {
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    // Case 24 returns the first vod_streams row as a VodStream, or null when no
                    // row exists.
                    DbStatement stmt = connection.prepare("SELECT * FROM vod_streams LIMIT 1");
                    VodStream stream;
                    try {
                        int streamIdIndex = StatementUtils.columnIndexOf(stmt, "stream_id");
                        int nameIndex = StatementUtils.columnIndexOf(stmt, "name");
                        int posterIndex = StatementUtils.columnIndexOf(stmt, "poster_url");
                        int ratingIndex = StatementUtils.columnIndexOf(stmt, "rating");
                        int addedIndex = StatementUtils.columnIndexOf(stmt, "added_at");
                        int extIndex = StatementUtils.columnIndexOf(stmt, "container_ext");
                        int categoryIndex = StatementUtils.columnIndexOf(stmt, "category_id");
                        int sortIndex = StatementUtils.columnIndexOf(stmt, "sort_order");
                        int genreIndex = StatementUtils.columnIndexOf(stmt, "genre_ids");
                        // A single step is enough because LIMIT 1 allows at most one row.
                        if (stmt.step()) {
                            int streamId = (int) stmt.getLong(streamIdIndex);
                            String name = stmt.getText(nameIndex);
                            // poster_url, rating and added_at are checked with isNull first and
                            // become Java nulls; the other columns are read directly.
                            String posterUrl = stmt.isNull(posterIndex) ? null : stmt.getText(posterIndex);
                            Double rating = stmt.isNull(ratingIndex) ? null : Double.valueOf(stmt.getDouble(ratingIndex));
                            Long addedAt = stmt.isNull(addedIndex) ? null : Long.valueOf(stmt.getLong(addedIndex));
                            String containerExt = stmt.getText(extIndex);
                            String categoryId = stmt.getText(categoryIndex);
                            int sortOrder = (int) stmt.getLong(sortIndex);
                            // genre_ids is parsed as in cases 15 and 21, with an empty value
                            // giving EmptyList.INSTANCE.
                            String genreText = stmt.getText(genreIndex);
                            RuntimeChecks.checkParam(genreText, "value");
                            List genreIds;
                            if (genreText.length() == 0) {
                                genreIds = EmptyList.INSTANCE;
                            } else {
                                Iterable parts = StringOps.split(genreText, new char[]{','});
                                ArrayList parsedIds = new ArrayList();
                                for (String part : (Iterable<String>) parts) {
                                    Integer id = StringOps.toIntOrNull(StringOps.trim(part).toString());
                                    if (id != null) {
                                        parsedIds.add(id);
                                    }
                                }
                                genreIds = parsedIds;
                            }
                            stream = new VodStream(streamId, name, posterUrl, rating, addedAt, containerExt, categoryId, sortOrder, genreIds);
                        } else {
                            stream = null;
                        }
                    } finally {
                        stmt.close();
                    }
                    return stream;
                }
                case 25: {
                    DbConnection connection = (DbConnection) obj;
                    RuntimeChecks.checkParam(connection, "_connection");
                    // Case 25 mirrors case 10 for vod_categories, building VodCategory items in
                    // sort_order.
                    DbStatement stmt = connection.prepare("SELECT * FROM vod_categories ORDER BY sort_order");
                    ArrayList result;
                    try {
                        int idIndex = StatementUtils.columnIndexOf(stmt, "category_id");
                        int nameIndex = StatementUtils.columnIndexOf(stmt, "name");
                        int sortIndex = StatementUtils.columnIndexOf(stmt, "sort_order");
                        result = new ArrayList();
                        while (stmt.step()) {
                            String categoryId = stmt.getText(idIndex);
                            String name = stmt.getText(nameIndex);
                            int sortOrder = (int) stmt.getLong(sortIndex);
                            result.add(new VodCategory(sortOrder, categoryId, name));
                        }
                    } finally {
                        stmt.close();
                    }
                    return result;
                }
                // The default case null-checks the Entry and returns true whatever it contains.
                default:
                    RuntimeChecks.checkParam((Entry) obj, "it");
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The database argument is not stored.
     */
    public QueryMapper2(BaseDatabase database) {
        this.caseIndex = 8;
    }

    // Rethrows any exception from the statement handling unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
