/*
 * Static helpers: one wraps a new empty android Path in a CanvasHolder, and the other throws
 * IllegalStateException with the given message.
 */
package app.core;

import android.graphics.Path;

public abstract class PathUtils {
    public static final CanvasHolder createPath() {
        return new CanvasHolder(new Path());
    }

    public static final void fail(String reason) {
        throw new IllegalStateException(reason);
    }
}
