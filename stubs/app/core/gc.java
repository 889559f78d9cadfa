package app.core;

/** Stands in for Compose graphics' Path() factory under its short name: a new path over an android Path. */
public final class gc {
    private gc() {
    }

    public static ec a() {
        return new CanvasHolder(new android.graphics.Path());
    }
}
