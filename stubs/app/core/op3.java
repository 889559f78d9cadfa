// Stand-in for androidx.sqlite's SupportSQLiteProgram under an R8 name: positional binds.
package app.core;

public interface op3 {
    /** bindLong. */
    void f(int index, long value);

    /** bindDouble. */
    void a(double value, int index);

    /** bindString. */
    void T(String value, int index);

    /** bindBlob. */
    void h(int index, byte[] value);

    /** bindNull. */
    void c(int index);
}
