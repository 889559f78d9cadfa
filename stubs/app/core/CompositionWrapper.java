package app.core;

/** Stands in for Compose UI's WrappedComposition: the composition of one compose view. */
public final class CompositionWrapper {
    public final y8 owner;
    public final HostComposition original;

    public CompositionWrapper(y8 owner, HostComposition original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(Object content) {
        // The content is set at once. Compose UI's WrappedComposition waits until the owner's
        // lifecycle has reached at least CREATED before setting content.
        original.setContent(content);
    }

    public void dispose() {
        original.dispose();
    }
}
