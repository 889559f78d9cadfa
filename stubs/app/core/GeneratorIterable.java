// Stand-in for kotlin.sequences.GeneratorSequence: the seed, then next(previous) until it gives null.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratorIterable implements ItemIterable {
    public final Object getInitialValue;
    public final Object getNextValue;
    public final int kind;

    public GeneratorIterable(Object getInitialValue, Object getNextValue, int kind) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object next;
            private int state = -2;

            private void advance() {
                next = state == -2 ? ComposerImpl.call(getInitialValue) : ComposerImpl.call(getNextValue, next);
                state = next == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) {
                    advance();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = next;
                state = -1;
                return result;
            }
        };
    }
}
