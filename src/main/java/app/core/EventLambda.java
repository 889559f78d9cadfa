/*
 * Adapts a two-argument suspend callback into a one-argument function, and the variant number
 * fixed at construction decides how the single argument is unpacked. Variant 0 passes the argument
 * as a Matrix2 with null as the second argument. Every other variant reads the current value of a
 * TransformResult's state flow and the value of its Vector1D. Each call returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final SuspendFunction2 callback;

    public EventLambda(SuspendFunction2 suspendFunction2, int i) {
        super(1);
        this.variant = i;
        // Both branches store the same callback, so the variant only changes behaviour inside
        // invoke.
        switch (i) {
            case 1:
                FontCache fontCache = CacheDefaults.defaultCache;
                this.callback = suspendFunction2;
                break;
            default:
                this.callback = suspendFunction2;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SuspendFunction2 suspendFunction2 = this.callback;
        switch (i) {
            case 0:
                suspendFunction2.invoke((Matrix2) obj, null);
                break;
            default:
                TransformResult transformResult = (TransformResult) obj;
                Object value = transformResult.stateFlow.getValue();
                FontCache fontCache = CacheDefaults.defaultCache;
                suspendFunction2.invoke(value, ((Vector1D) transformResult.vector).value);
                break;
        }
        return unit;
    }
}
