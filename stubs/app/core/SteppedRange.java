// Stand-in for kotlin.ranges.IntProgression made by stepBy under another name.
package app.core;

public final class SteppedRange extends IntProgressionRange {
    public SteppedRange(int first, int last, int step) {
        super(first, last, step);
    }
}
