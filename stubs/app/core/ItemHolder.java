package app.core;

import java.util.Objects;

/** Stands in for Kotlin's Pair under its renamed name: two values, compared by value. */
public class ItemHolder {
    public final Object first;
    public final Object second;

    public ItemHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemHolder && Objects.equals(first, ((ItemHolder) other).first)
                && Objects.equals(second, ((ItemHolder) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
