package app.core;

// Stand-in for Room's RoomDatabase: the generated database's base, over ConnectionManager and DatabaseState.

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseDatabase {
    public boolean isBuilding;
    public ConnectionManager connectionManager;
    public DatabaseState invalidationTracker;
    public final Map typeConverters = new LinkedHashMap();
    public Executor internalQueryExecutor;
    public Executor internalTransactionExecutor;
    public boolean allowMainThreadQueries;
    public CoroutineScope coroutineScope;
    public CoroutineContext transactionContext;

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract DatabaseState createInvalidationTracker();

    public abstract List getAutoMigrations(LinkedHashMap specs);

    public abstract Set getRequiredAutoMigrationSpecs();

    /** The type converters each DAO needs. */
    public abstract LinkedHashMap getDependencies();

    public final List createAutoMigrations(Map specs) {
        return getAutoMigrations(new LinkedHashMap(specs));
    }

    public final Set requiredAutoMigrationSpecClasses() {
        return getRequiredAutoMigrationSpecs();
    }

    public final Map<Object, Object> requiredTypeConverterClasses() {
        return getDependencies();
    }

    public final oi1 e() {
        return invalidationTracker;
    }

    public final DatabaseState changeTracker() {
        return invalidationTracker;
    }

    /** The connection to the open database; opening it the first time creates or migrates the file. */
    public final Connection connection() {
        return connectionManager.connection();
    }

    /** Room's compatibility mode: the database is opened through a framework SQLiteOpenHelper, as ConnectionManager always does. */
    public final boolean i() {
        return connectionManager != null;
    }

    /** Whether the database file is open. */
    public final boolean k() {
        return connectionManager != null && connectionManager.isOpen();
    }

    public final void close() {
        connectionManager.close();
    }
}
