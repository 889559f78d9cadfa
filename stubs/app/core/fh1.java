// Stand-in for Kotlin's IntRange under a renamed name.
package app.core;

public final class fh1 extends dh1 {
    public fh1(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
