package app.core;

public final class ContextElement implements ScaleFactorElement {

    /**
     * Starts at 1f; getScale reads its current value on every call.
     */
    public final ParcelableFloatState scale = new ParcelableFloatState(1f);

    @Override
    public final ElementKey getKey() {
        return Variant.KEY;
    }

    @Override
    public final Element get(ElementKey key) {
        return LiveTvKeys.getElement(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return LiveTvKeys.plusContext(this, context);
    }

    @Override
    public final ExecutionContext minusKey(ElementKey key) {
        return LiveTvKeys.minusKey(this, key);
    }

    @Override
    public final float getScale() {
        return scale.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

}
