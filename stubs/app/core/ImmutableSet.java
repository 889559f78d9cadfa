// Stand-in for Guava's ImmutableSet (with ImmutableCollection's array hooks) as ImmutableHashSet extends it.
package app.core;

import java.util.AbstractSet;

public abstract class ImmutableSet extends AbstractSet {
    private transient ImmutableList asList;

    /** copyIntoArray: copies the elements into dst from offset and returns the next free index. */
    public abstract int e(int offset, Object[] dst);

    /** internalArray. */
    public abstract Object[] g();

    /** internalArrayEnd. */
    public abstract int j();

    /** internalArrayStart. */
    public abstract int k();

    /** isPartialView. */
    public abstract boolean l();

    /** createAsList. */
    public abstract ImmutableList p();

    /** asList, made once. */
    public final ImmutableList a() {
        ImmutableList list = asList;
        return list != null ? list : (asList = p());
    }

    @Override
    public abstract UnmodifiableIterator iterator();
}
