package app.core;

import kotlin.jvm.internal.Lambda;

public final class ContentWrapper extends v62
        implements jc3 {
    public final Lambda source;

    public ContentWrapper(a41 source) {
        // source must be both a Lambda and an a41, or this cast throws.
        this.source = (Lambda) source;
    }

    @Override
    public final void j(gc3 listener) {
        ((a41) source).a(listener);
    }

    @Override
    public final boolean T() {
        return false;
    }

    @Override
    public final boolean U() {
        return false;
    }
}
