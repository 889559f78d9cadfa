/*
 * Carries a scale factor inside a coroutine context: getScale reads the float held in scale, which
 * starts at 1, while key lookup, merging and removal are handed to LiveTvKeys helpers with
 * Variant.KEY as this element's key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements ScaleFactorElement {

    public final ParcelableFloatState scale = new ParcelableFloatState(1f);

    @Override
    public final CoroutineContext.Key getKey() {
        return Variant.KEY;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return LiveTvKeys.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return LiveTvKeys.plusContext(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return LiveTvKeys.minusKey(this, key);
    }

    @Override
    public final float getScale() {
        return scale.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

}
