// Stand-in for media3's Timeline.Window under its readable names (the short-named one is wu3).
package app.core;

public final class Window {
    /** The uid of a window that is only a placeholder. */
    public static final Object PLACEHOLDER = new Object();
    public Object uid = PLACEHOLDER;
}
