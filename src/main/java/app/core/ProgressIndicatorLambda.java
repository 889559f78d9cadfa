/*
 * Two-argument function that ignores its int argument and passes the seven stored values, the
 * composer and two flag words to ke0.f.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressIndicatorLambda extends Lambda
        implements e41 {
    public final PainterRef state;
    public final String label;
    public final Modifier2 style;
    public final BoxAlignment modifier;
    public final ContentScale colors;
    public final float strokeWidth;
    public final ColorFilter shape;
    public final int flags;
    public final int extraFlags;


    public ProgressIndicatorLambda(PainterRef state, String label, Modifier2 style,
                                   BoxAlignment modifier, ContentScale colors, float strokeWidth,
                                   ColorFilter shape, int flags,
                                   int extraFlags) {
        super(2);
        this.state = state;
        this.label = label;
        this.style = style;
        this.modifier = modifier;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        r50 composer = (r50) p1;
        ((Number) p2).intValue();
        // This local holds m82.E of flags with the lowest bit set, so flags of 4 reach E as 5. The
        // field extraFlags travels separately as k and is passed last, unchanged.
        int extraFlags = m82.E(flags | 1);
        int k = this.extraFlags;
        ke0.f(this.state, this.label, this.style, this.modifier,
                this.colors, this.strokeWidth, this.shape,
                composer, extraFlags, k);
        return Unit.INSTANCE;
    }
}
