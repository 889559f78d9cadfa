package app.core;

/** Stands in for Navigation's AnimBuilder (enter and exit animation resources). */
public final class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
}
