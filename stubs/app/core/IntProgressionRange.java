// Stand-in for kotlin.ranges.IntProgression/IntRange under another name: first, last and step as fields.
package app.core;

public class IntProgressionRange {
    public static final IntProgressionRange EMPTY = new IntProgressionRange(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    /**
     * No zero-step check; Kotlin's IntProgression throws there.
     */
    public IntProgressionRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
