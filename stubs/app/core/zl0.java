// Stand-in for Compose UI's DialogWrapper: a platform Dialog whose composition (o) is disposed with it.
package app.core;

import android.content.Context;

public class zl0 extends android.app.Dialog {
    /** The dialog's content view; d() disposes its composition. */
    public final Disposer o;

    public interface Disposer {
        void d();
    }

    public zl0(Context context, Disposer content) {
        super(context);
        this.o = content;
    }
}
