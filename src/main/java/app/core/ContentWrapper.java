package app.core;

public final class ContentWrapper extends v62
        implements jc3 {
    public final ln1 source;

    public ContentWrapper(a41 source) {
        // source must be both an ln1 and an a41, or this cast throws.
        this.source = (ln1) source;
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
