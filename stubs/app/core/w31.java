// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: the binds handed on to a platform SQLiteProgram.
package app.core;

import android.database.sqlite.SQLiteProgram;

public final class w31 implements op3 {
    public final SQLiteProgram program;

    public w31(SQLiteProgram program) {
        this.program = program;
    }

    public void f(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * Here the value comes before the index in a and T, unlike androidx.sqlite's bindDouble and
     * bindString, which take the index first.
     */
    public void a(double value, int index) {
        program.bindDouble(index, value);
    }

    public void T(String value, int index) {
        program.bindString(index, value);
    }

    public void h(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public void c(int index) {
        program.bindNull(index);
    }
}
