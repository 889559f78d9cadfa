// Stand-in for Compose graphics' Brush under another name: a linear gradient over (stop, colour) pairs or colours.
package app.core;

public class BrushSpec extends Brush {
    public BrushSpec(Object[] stops) {
        super(stops);
    }
}
