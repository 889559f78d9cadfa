/*
 * Holds two parallel lists of seek points. For a requested time, it finds the point at or below it
 * in the values list and the point after it, pairing each with its entry from the times list. If
 * the first value is above zero, a point at zero is put in front when the table is built.
 */
package app.core;

public final class SeekTable implements TimeSource {
    public long durationUs;
    public final LongList times;
    public final LongList values;

    public SeekTable(long durationUs, long[] timesArray, long[] valuesArray) {
        // Both arrays must be the same length so that the two lists stay matched index by index.
        CollectionUtils.checkArgument(timesArray.length == valuesArray.length);
        int length = valuesArray.length;
        // If the first value is above zero, a (0, 0) point is prepended and one slot of capacity
        // is added; for example, values {500, 900} become {0, 500, 900}.
        if (length <= 0 || valuesArray[0] <= 0) {
            this.times = new LongList(length);
            this.values = new LongList(length);
        } else {
            int i = length + 1;
            this.times = new LongList(i);
            this.values = new LongList(i);
            this.times.add(0L);
            this.values.add(0L);
        }
        this.times.addAll(timesArray);
        this.values.addAll(valuesArray);
        this.durationUs = durationUs;
    }

    @Override // app.core.TimeSource
    public final boolean isPlaying() {
        // Reports only whether any seek point is stored.
        return this.values.size > 0;
    }

    @Override // app.core.TimeSource
    public final SeekPointPair seekTo(long timeUs) {
        LongList valueList = this.values;
        if (valueList.size == 0) {
            // With no points, both ends of the pair are the shared START entry.
            SeekEntry start = SeekEntry.START;
            return new SeekPointPair(start, start);
        }
        int index = IndexSearch.floorIndex(valueList, timeUs);
        long value = valueList.get(index);
        LongList timeList = this.times;
        SeekEntry entry = new SeekEntry(value, timeList.get(index));
        // An exact match, or a match on the last point, returns the same entry twice because there
        // is no later point to pair it with.
        if (value == timeUs || index == valueList.size - 1) {
            return new SeekPointPair(entry, entry);
        }
        // Otherwise the pair spans the floor point and the next one; for example, values {0, 500,
        // 900} with 600 give the points at 500 and 900.
        return new SeekPointPair(entry, new SeekEntry(valueList.get(index + 1), timeList.get(index + 1)));
    }

    @Override // app.core.TimeSource
    public final long getPosition() {
        // Returns the duration given at construction.
        return this.durationUs;
    }
}
