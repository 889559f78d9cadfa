// Stand-in for Room's framework SQLiteOpenHelper factory: ConnectionManager opens the file through android's SQLiteOpenHelper itself.
package app.core;

public final class SqliteOpenHelperFactory {
    public final int kind;

    public SqliteOpenHelperFactory(int kind) {
        this.kind = kind;
    }
}
