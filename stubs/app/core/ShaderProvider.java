// Stand-in for the R8-merged Compose text lambda (kind 28) behind ShaderBrushSpan's derived shader: the brush's shader for the span's size.
package app.core;

public final class ShaderProvider implements Action0 {
    public final int kind;
    public final Object owner;

    public ShaderProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        BrushShaderSpan span = (BrushShaderSpan) owner;
        long size = ((SizeUtils) span.size.getValue()).packed;
        // An unspecified (NaN) or empty size has no shader.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (Float.isNaN(width) || Float.isNaN(height) || width <= 0f || height <= 0f || !(span.brush instanceof ShaderSource)) {
            return null;
        }
        return ((ShaderSource) span.brush).createShader(size);
    }
}
