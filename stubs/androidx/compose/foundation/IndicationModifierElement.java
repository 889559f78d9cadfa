package androidx.compose.foundation;

import app.core.Modifier2;

/** Stands in for Compose foundation's IndicationModifierElement; nothing is drawn. */
public final class IndicationModifierElement implements Modifier2 {
    public final Object interactionSource;
    public final Object indication;

    public IndicationModifierElement(Object interactionSource, Object indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }
}
