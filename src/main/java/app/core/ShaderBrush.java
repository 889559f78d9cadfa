/*
 * Wraps one fixed Shader and returns that same instance from createShader, ignoring its long
 * argument.
 */
package app.core;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderSource {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long j) {
        return this.shader;
    }
}
