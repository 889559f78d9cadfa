package app.core;

// Stand-in for Room's TableInfo.Column.

import java.util.Locale;
import java.util.Objects;

public final class lq3 {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public lq3(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof lq3)) {
            return false;
        }
        lq3 column = (lq3) other;
        // Types compare as upper-case text, unlike Room, which compares each type's SQLite
        // affinity, so INT and INTEGER differ here.
        return primaryKeyPosition == column.primaryKeyPosition && notNull == column.notNull && name.equals(column.name)
                && type.toUpperCase(Locale.ROOT).equals(column.type.toUpperCase(Locale.ROOT))
                && Objects.equals(defaultValue, column.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, primaryKeyPosition, notNull);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
