/*
 * Holds two strings and a list in mutable public fields, compared with Objects.equals and hashed
 * with Objects.hash over first, second and items. Nulls compare equal and hash as 0. Changing a
 * field after the object is placed in a hash-based collection changes its hash.
 */
package app.core;

import java.util.Objects;

import java.util.List;

public final class ValueTriple {

    public String second;
    public List items;
    public String first;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple valueTriple = (ValueTriple) obj;
        return Objects.equals(this.first, valueTriple.first) && Objects.equals(this.second, valueTriple.second) && Objects.equals(this.items, valueTriple.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.first, this.second, this.items);
    }
}
