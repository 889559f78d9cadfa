/*
 * Holds a matched string and its fh1 range as a value object. Two groups are equal only when ai1.l
 * accepts both their values and their ranges.
 */
package app.core;

import app.core.ai1;
import app.core.fh1;

public final class MatchGroup {
    public final fh1 range;
    public final String value;

    public MatchGroup(String value, fh1 range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        MatchGroup that = (MatchGroup) other;
        if (!ai1.l(this.value, that.value)) {
            return false;
        }
        if (!ai1.l(this.range, that.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value hash is weighted by 31 before the range hash is added. Example: a value hash
        // of 2 and a range hash of 5 give 2*31+5 = 67.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
