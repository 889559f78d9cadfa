/*
 * Draw callback that first calls a() on the scope, then draws a graphics layer with its options
 * onto the scope's canvas whenever the enabled action returns true. With animate set, the layer is
 * drawn under a scale of -1 on x and 1 on y about the canvas's size flags. The canvas and size are
 * restored afterwards.
 */
package app.core;

import kotlin.Unit;

public final class LayerDrawLambda extends LambdaBase implements a41 {
    public final Action2 enabled;
    public final GraphicsLayerRef drawBlock;
    public final boolean animate;
    public final LayerOptions layer;

    public LayerDrawLambda(Action2 z, boolean z2, GraphicsLayerRef layerRef, LayerOptions options) {
        super(1);
        this.enabled = z;
        this.animate = z2;
        this.drawBlock = layerRef;
        this.layer = options;
    }

    @Override
    public final Object a(Object obj) {
        ko1 drawScope = (ko1) obj;
        drawScope.a();
        CanvasPainter t = ((DrawScope) drawScope).canvas;
        if (((Boolean) this.enabled.invoke()).booleanValue()) {
            boolean z = this.animate;
            LayerOptions res = this.layer;
            GraphicsLayerRef layerRef = this.drawBlock;
            if (z) {
                long f = t.getSizeFlags();
                Factory2 s = t.sizeHolder;
                long l = s.getSize();
                // Restoring in finally keeps the scale from leaking into later drawing even if
                // drawLayer throws.
                s.canvas().save();
                try {
                    ValueWrapper valueWrapper = (ValueWrapper) s.transform;
                    valueWrapper.scale(-1.0f, 1.0f, f);
                    t.drawLayer(layerRef, res);
                } finally {
                    s.canvas().restore();
                    s.setSize(l);
                }
            } else {
                t.drawLayer(layerRef, res);
            }
        }
        return Unit.INSTANCE;
    }
}
