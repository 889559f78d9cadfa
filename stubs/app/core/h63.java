package app.core;

// Stand-in for the renamed androidx.sqlite connection under its short name.

import android.database.sqlite.SQLiteDatabase;

public class h63 extends SQLiteConnection {
    public h63(SQLiteDatabase db) {
        super(db);
    }

    public final DbStatement g0(String sql) {
        return prepare(sql);
    }
}
