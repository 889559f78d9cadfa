package app.core;

/** Stands in for Compose UI's PointerInteropFilter's pointer input filter of a touch node; the stand-in UI delivers no pointer events. */
public final class TouchFilter {
    public final TouchNode node;

    public TouchFilter(TouchNode node) {
        this.node = node;
    }
}
