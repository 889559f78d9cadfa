package app.core;

/**
 * Reads and writes go straight to delegate. getOwner returns the modifier passed as boundary.
 */
public final class DelegatingStateProperty implements Callback, OwnerProvider {
       public final Callback delegate;
        public final ChainableModifier owner;
        public DelegatingStateProperty(Callback delegate, ChainableModifier boundary) {
            this.owner = boundary;
            this.delegate = delegate;
        }

        @Override
        public Object getValue() {
            return this.delegate.getValue();
        }

        @Override
        public void setValue(Object value) {
            this.delegate.setValue(value);
        }


    @Override
    public ChainableModifier getOwner() {
        return owner;
    }
    }
