/*
 * The trailing int argument is stored nowhere.
 */
package androidx.compose.foundation;

import app.core.Modifier2;

/** Stands in for Compose foundation's BackgroundElement: a colour or brush behind the content; nothing is drawn. */
public final class BackgroundElement implements Modifier2 {
    public final long color;
    public final Object brush;
    public final Object shape;

    public BackgroundElement(long color, Object brush, Object shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }
}
