// Stand-in for Room's column lookup under the renamed holder StatementUtils.
package app.core;

public final class StatementUtils {
    private StatementUtils() {
    }

    public static int columnIndexOf(SQLitePreparedStatement statement, String name) {
        return CursorUtils.getColumnIndexOrThrow(statement, name);
    }
}
