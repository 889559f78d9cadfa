package app.core;

// Stand-in for Room's MigrationContainer: the migrations by start and end version.

import java.util.LinkedHashMap;
import java.util.Map;

public final class MigrationRegistry {
    public final int kind;
    public final Map<Integer, Map<Integer, SchemaMigration>> migrations = new LinkedHashMap<>();

    public MigrationRegistry(int kind) {
        this.kind = kind;
    }

    public void addMigration(SchemaMigration migration) {
        migrations.computeIfAbsent(migration.startVersion, start -> new LinkedHashMap<>()).put(migration.endVersion, migration);
    }
}
