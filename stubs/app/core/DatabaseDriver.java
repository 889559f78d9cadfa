package app.core;

// Stand-in for Room's SQLiteDriver (DriverProvider) as PragmaQueryProvider names it: prepare opens a connection to the named database.

public interface DatabaseDriver extends DriverProvider {
    Connection prepare(String fileName);

    @Override
    default Object open(String fileName) {
        return prepare(fileName);
    }
}
