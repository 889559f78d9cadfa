/*
 * Routes status and content-creation calls to one of two delegate types chosen by an integer tag.
 * Kind 0 treats the delegate as a PrimarySource, and any other kind treats it as a
 * SecondarySource. Both interface methods apply the same switch, so the tag must stay consistent
 * with the stored object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DelegatingSource implements StatusSource, ContentFactory {

    /**
     * Selects the cast applied to p_delegate. A delegate whose type does not match its kind causes
     * ClassCastException on the first call rather than at construction.
     */
    public final int kind;
    public final Object p_delegate;

    public DelegatingSource(int i, Object obj) {
        this.kind = i;
        this.p_delegate = obj;
    }

    @Override
    public final Connection getStatus() {
        switch (this.kind) {
            case 0:
                return ((PrimarySource) this.p_delegate).connection;
            default:
                return ((SecondarySource) this.p_delegate).connection;
        }
    }

    @Override
    public final Object create(String str, Function1 callback, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((PrimarySource) this.p_delegate).create(str, callback, continuation);
            default:
                return ((SecondarySource) this.p_delegate).create(str, callback, continuation);
        }
    }
}
