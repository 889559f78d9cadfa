// Stand-in for a font held in memory, as androidx.core's TypefaceCompat reads it.
package app.core;

public class FontBuffer {
    public final java.nio.ByteBuffer buffer;

    public FontBuffer(java.nio.ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
