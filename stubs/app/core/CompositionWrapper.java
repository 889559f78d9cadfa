// Stand-in for the Compose UI WrappedComposition: the composition of a compose view, kept in the view's tag.
package app.core;

public final class CompositionWrapper {
    public final Object owner;
    public final HostComposition original;

    public CompositionWrapper(Object owner, HostComposition original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(Object content) {
        original.setContent(content);
    }

    public void dispose() {
        original.dispose();
    }
}
