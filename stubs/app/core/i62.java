package app.core;

// Stand-in for Room's SQLite execSQL helper under its renamed holder.

public final class i62 {
    private i62() {
    }

    /** Runs one statement that returns no rows. */
    public static void n(SQLiteConnection connection, String sql) {
        DbStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
