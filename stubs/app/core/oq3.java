package app.core;

// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices.

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class oq3 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public oq3(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof oq3)) {
            return false;
        }
        oq3 table = (oq3) other;
        // Indices are always compared here, while Room skips them when either table's indices are
        // null.
        return name.equals(table.name) && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
