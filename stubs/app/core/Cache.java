// Stand-in for the unidentified library cache DeferredFactory2 supplies: named, in an app context.
package app.core;

import android.content.Context;

public final class Cache {
    public final Context context;
    public final String name;

    public Cache(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
