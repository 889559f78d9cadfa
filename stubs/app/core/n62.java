// Stand-in for an R8-merged static holder: setViewTreeLifecycleOwner (T) among others.
package app.core;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class n62 {
    static final Map<View, Object> LIFECYCLE_OWNERS = new WeakHashMap<>();

    /** setViewTreeLifecycleOwner: null clears it. */
    public static void T(View view, Object owner) {
        if (owner == null) LIFECYCLE_OWNERS.remove(view);
        else LIFECYCLE_OWNERS.put(view, owner);
    }
}
