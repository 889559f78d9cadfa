// Stand-in for Compose text's TextLayoutResult: the text's layout; the stand-in lays text out left to right.
package app.core;

public class LayoutResult {
    public final TextLayout layout;

    public LayoutResult(TextLayout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public LayoutDirection getDirectionForLine(int line) {
        return LayoutDirection.Ltr;
    }
}
