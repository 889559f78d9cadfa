package app.core;

// Stand-in for the renamed androidx.sqlite statement under its short name: step, boolean and text reads.

import android.database.sqlite.SQLiteDatabase;

public class j63 extends SQLitePreparedStatement {
    public j63(SQLiteDatabase database, String sql) {
        super(database, sql);
    }

    public final boolean W() {
        return step();
    }

    public final boolean L() {
        return getLong(0) != 0;
    }

    public final String n(int index) {
        return getText(index);
    }
}
