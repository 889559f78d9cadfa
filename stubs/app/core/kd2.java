// Stand-in for Navigation's NavController as its state restore reads it: context (a), navigator state (b), deep-link flag (e).
package app.core;

import android.content.Context;

public class kd2 {
    public final Context a;
    public final uc2 b;
    public boolean e;

    public kd2(Context context) {
        this.a = context;
        this.b = new uc2(context, null);
    }
}
