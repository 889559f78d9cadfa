// Stand-in for Kotlin's IntProgression under a renamed name: the real progression, iterated by eh1.
package app.core;

public class dh1 extends kotlin.ranges.IntProgression {
    public dh1(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public eh1 iterator() {
        return new eh1(getFirst(), getLast(), getStep());
    }
}
