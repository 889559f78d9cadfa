// Stand-in for media3's Timeline.Window (readable names): only the uid is read here.
package app.core;

public final class Window {
    public static final Object PLACEHOLDER = new Object();

    public Object uid = PLACEHOLDER;
}
