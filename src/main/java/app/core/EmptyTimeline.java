/*
 * Implements xu3 so that h and o return 0, b returns -1 for every uid, and each method taking an
 * index (f, l and m) throws IndexOutOfBoundsException whatever index it is given.
 */
package app.core;

import app.core.vu3;
import app.core.wu3;
import app.core.xu3;

public final class EmptyTimeline extends xu3 {
    @Override
    public final int b(Object uid) {
        return -1;
    }

    @Override
    public final vu3 f(int index, vu3 period, boolean withIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final Object l(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final wu3 m(int index, wu3 window, long position) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int o() {
        return 0;
    }
}
