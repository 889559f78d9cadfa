package app.core;

// Stand-in for the renamed androidx.sqlite statement under its short name: binds, step, boolean and text reads.

import android.database.sqlite.SQLiteDatabase;

public class j63 extends SQLitePreparedStatement {
    public j63(SQLiteDatabase database, String sql) {
        super(database, sql);
    }

    public final void c(int index) {
        bindNull(index);
    }

    public final void f(int index, long value) {
        bindLong(index, value);
    }

    public final void a(double value, int index) {
        bindDouble(value, index);
    }

    public final void m(String value, int index) {
        bindText(value, index);
    }

    public final void h(int index, byte[] value) {
        bindBlob(index, value);
    }

    public final boolean W() {
        return step();
    }

    /**
     * Always reads column 0, unlike androidx.sqlite's getBoolean, which takes the column index.
     */
    public final boolean L() {
        return getLong(0) != 0;
    }

    public final String n(int index) {
        return getText(index);
    }
}
