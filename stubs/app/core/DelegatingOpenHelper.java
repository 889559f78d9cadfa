// Stand-in for Room's open helper that wraps another; this runtime makes none.
package app.core;

import android.database.sqlite.SQLiteOpenHelper;

public interface DelegatingOpenHelper {
    SQLiteOpenHelper delegate();
}
