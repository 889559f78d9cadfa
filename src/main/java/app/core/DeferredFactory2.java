/*
 * Puts off building a value until get is called, choosing one of two recipes by kind and using the
 * two stored objects as its inputs.
 */
package app.core;

import android.content.Context;

public final class DeferredFactory2 implements ValueSupplier {

    public final int kind;
    public final Object first;
    public final Object second;


    public DeferredFactory2(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 treats first as Options and second as Holder, and returns what the holder's runner
     * gives for a new OptionsRequest. Any other kind treats the pair as a Context and a String and
     * returns a new Cache. A mismatched pair fails with ClassCastException here, not at
     * construction.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        switch (i) {
            case 0:
                Options options = (Options) this.first;
                Holder holder = (Holder) this.second;
                return holder.runner.run(new OptionsRequest(holder, options));
            default:
                Context context = (Context) this.first;
                String str = (String) this.second;
                return new Cache(context, str);
        }
    }
}
