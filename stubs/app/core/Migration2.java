package app.core;

// Stand-in for the app's schema migrations 1 to 10, of which no SQL exists: ConnectionManager rebuilds an older database instead.

public final class Migration2 extends SchemaMigration {
    public final int index;

    public Migration2(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }
}
