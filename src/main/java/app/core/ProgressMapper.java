/*
 * Converts a number with an i53 converter, passing the value to coerceInDouble with converter.e
 * and converter.f either before or after the conversion, depending on mode.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ProgressMapper extends LambdaBase implements Function1 {
    public final int mode;
    public final i53 converter;

    public ProgressMapper(i53 converter, int mode) {
        super(1);
        this.mode = mode;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 coerces the input and then converts it with n.c; any other mode converts with k.c
        // and then coerces the result.
        switch (this.mode) {
            case 0:
                double value = ((Number) obj).doubleValue();
                i53 range = this.converter;
                return range.n.c(SeriesComposables.coerceInDouble(value, range.e, range.f));
            default:
                double rawValue = ((Number) obj).doubleValue();
                i53 scale = this.converter;
                return SeriesComposables.coerceInDouble(scale.k.c(rawValue), scale.e, scale.f);
        }
    }
}
