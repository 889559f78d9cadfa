// Stand-in for a graphics layer that takes a platform RenderEffect.
package app.core;

import android.graphics.RenderEffect;

public interface EffectTarget {
    void setRenderEffect(RenderEffect effect);
}
