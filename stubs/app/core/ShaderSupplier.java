package app.core;

/** The text paint's derived shader: kind 0 makes the shader brush's shader for the size. */
public final class ShaderSupplier implements Action0 {
    public final int kind;
    public final long size;
    public final Object brush;

    public ShaderSupplier(int kind, long size, Object brush) {
        this.kind = kind;
        this.size = size;
        this.brush = brush;
    }

    @Override
    public Object invoke() {
        // The kind field is never read, so every kind makes the brush's shader for the size.
        return ((ShaderSource) brush).createShader(size);
    }
}
