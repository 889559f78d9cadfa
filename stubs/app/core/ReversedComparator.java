// Stand-in for Guava's ReverseOrdering: the given ordering, reversed.
package app.core;

/**
 * Unlike Guava's ReverseOrdering, defines no equals or hashCode.
 */
public final class ReversedComparator extends ReversibleComparator implements java.io.Serializable {
    public final ReversibleComparator forward;

    public ReversedComparator(ReversibleComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public ReversibleComparator reverse() {
        return forward;
    }

    @Override
    public String toString() {
        return forward + ".reverse()";
    }
}
