// Stand-in for Compose graphics' Brush under a short name.
package app.core;

public class fs {
    /** applyTo(alpha, size, paint): a brush of no colour and no shader sets only the alpha. */
    public void a(float alpha, long size, PaintHolder paint) {
        paint.setAlpha(alpha);
    }
}
