package app.core;

public final class PragmaQueryProvider implements Action2 {
    public final int kind;
    public final DatabaseDriver database;
    public final String sql;

    public PragmaQueryProvider(DatabaseDriver databaseDriver, String str, int i) {
        this.kind = i;
        this.database = databaseDriver;
        this.sql = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Connection prepare = this.database.prepare(this.sql);
                ComposeHelpers.execSql(prepare, "PRAGMA query_only = 1");
                return prepare;
            default:
                return this.database.prepare(this.sql);
        }
    }
}
