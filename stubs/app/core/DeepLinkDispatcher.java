// Stand-in for Compose graphics' RenderEffect wrapper: hands on the platform RenderEffect it holds.
package app.core;

import android.graphics.RenderEffect;

public class DeepLinkDispatcher {
    private final RenderEffect effect;

    public DeepLinkDispatcher(RenderEffect effect) {
        this.effect = effect;
    }

    public RenderEffect toRenderEffect() {
        return effect;
    }
}
