// Stand-in for Compose graphics' ShaderBrush: a brush that makes a platform Shader for a size.
package app.core;

import android.graphics.Shader;

public abstract class ShaderSource extends Brush {
    protected ShaderSource() {
        super(null);
    }

    public abstract Shader createShader(long size);
}
