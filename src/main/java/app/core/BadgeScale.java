/*
 * Applies one uniform scale to a graphics layer: 1.1 enlarges the badge by ten percent both ways,
 * and 1 leaves it unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The expiry badge's graphics layer: scales the badge by the current pulse value on both axes. */
public final class BadgeScale implements Function1 {
    public final float scale;

    public BadgeScale(float scale) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsScope layer = (GraphicsScope) obj;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
