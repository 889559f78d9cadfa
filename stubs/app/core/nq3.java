package app.core;

// Stand-in for Room's TableInfo.Index.

import java.util.List;
import java.util.Objects;

public final class nq3 {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public nq3(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof nq3)) {
            return false;
        }
        nq3 index = (nq3) other;
        // Names must match exactly here, while Room counts any two names that start with index_ as
        // equal.
        return unique == index.unique && name.equals(index.name) && columns.equals(index.columns) && orders.equals(index.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
