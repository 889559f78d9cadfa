package app.core;

// Stand-in for Room's EntityInsertAdapter under its renamed short name.

public abstract class ol1 {
    /** Binds one entity into the statement that t() gives. */
    public abstract void j(DbStatement statement, Object entity);

    /** The INSERT statement. */
    public abstract String t();

    public final void insert(SQLiteConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        DbStatement statement = connection.prepare(t());
        try {
            j(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public final void insertAll(SQLiteConnection connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            insert(connection, entity);
        }
    }

    public final void G(SQLiteConnection connection, Iterable entities) {
        insertAll(connection, entities);
    }
}
