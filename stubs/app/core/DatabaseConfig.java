package app.core;

// Stand-in for Room's DatabaseConfiguration, with its positional arguments.

import android.content.Context;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Object openHelperFactory;
    public final MigrationRegistry migrationRegistry;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set migrationNotRequiredFrom;
    public final List<Object> typeConverters;
    public final List<Object> autoMigrationSpecs;
    /** The open helper's callback and whether it enables write-ahead logging (the helper configuration's side). */
    public Object source;
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, Object openHelperFactory, MigrationRegistry migrationRegistry,
            List callbacks, boolean allowMainThreadQueries, JournalMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, Object multiInstanceInvalidationIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, Object copyFromAssetPath,
            Object copyFromFile, Object copyFromInputStream, List<Object> typeConverters, List<Object> autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, Object driver, Object queryCoroutineContext) {
        // The invalidation intent, the three copy-from sources,
        // allowDestructiveMigrationForAllTables, the driver and the query context are dropped
        // here, though Room's DatabaseConfiguration keeps each as a field.
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationRegistry = migrationRegistry;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
