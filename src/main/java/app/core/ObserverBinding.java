package app.core;

/**
 * Pairs an observer with its source. h forwards each value unchanged.
 */
public final class ObserverBinding implements ka0, cc0 {
    public final iy observer;
    public final rb0 source;

    public ObserverBinding(iy observer, rb0 source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public final cc0 d() {
        return this.observer;
    }

    @Override
    public final rb0 f() {
        return this.source;
    }

    @Override
    public final void h(Object obj) {
        this.observer.h(obj);
    }
}
