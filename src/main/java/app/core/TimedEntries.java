/*
 * Pairs an array of metadata entries with a presentation time in microseconds. append never
 * changes the instance: it copies into a longer array and returns a new instance with the same
 * time, or returns this when there is nothing to add. Equality and hashing use the array's
 * contents plus the time.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries {
   public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public TimedEntries(MetadataEntry... entries) {
        // Uses -9223372036854775807L as the time, a value that toString treats as absent.
        this(-9223372036854775807L, entries);
    }

    public TimedEntries(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntries(List<? extends MetadataEntry> entries) {
        // Copies the list into a new array and gets the same sentinel time as the varargs
        // constructor.
        this(entries.toArray(new MetadataEntry[0]));
    }

    public TimedEntries append(MetadataEntry... entriesToAppend) {
        // Returns this for an empty argument. Otherwise the result holds the old entries followed
        // by the new ones with the same time, so 2 entries plus 3 gives 5.
        if (entriesToAppend.length == 0) {
            return this;
        }
        int unusedConstant = Util.INIT_FLAG;
        int oldLength = entries.length;
        MetadataEntry[] newEntries = Arrays.copyOf(entries, oldLength + entriesToAppend.length);
        System.arraycopy(entriesToAppend, 0, newEntries, oldLength, entriesToAppend.length);

        return new TimedEntries(presentationTimeUs, newEntries);
    }
    public TimedEntries appendAll(TimedEntries timedEntriesToAppend) {
        // A null argument returns this. When appending, the other instance's time is dropped in
        // favour of this one's.
        return timedEntriesToAppend == null ? this : append(timedEntriesToAppend.entries);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimedEntries other = (TimedEntries) obj;
        // Arrays are compared element by element, not by reference, so two instances built from
        // equal entries and times are equal.
        return Arrays.equals(entries, other.entries) && presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(entries);
        result = 31 * result + ExecutorConverter.hashLong(presentationTimeUs);
        return result;
    }

    @Override
    public String toString() {
        String entriesString = "entries=" + Arrays.toString(entries);
        String presentationTimeUsString =
                presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs;
        return entriesString + presentationTimeUsString;
    }
}
