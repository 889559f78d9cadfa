// Stand-in for Compose geometry's Rect under an obfuscated name: see Bounds; e is Rect.Zero.
package app.core;

public final class sz2 extends Bounds {
    public static final sz2 e = new sz2(0f, 0f, 0f, 0f);

    public sz2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
