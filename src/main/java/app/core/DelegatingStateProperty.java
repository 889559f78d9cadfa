/*
 * Forwards getValue and setValue unchanged to the Callback given at construction, and reports the
 * CoroutineContext given with it as its owner; it holds no value of its own.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingStateProperty implements Callback, OwnerProvider {
       public final Callback delegate;
        public final CoroutineContext owner;
        public DelegatingStateProperty(Callback delegate, CoroutineContext boundary) {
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
    public CoroutineContext getOwner() {
        return owner;
    }
    }
