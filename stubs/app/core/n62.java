// Stand-in for an R8-merged static holder: setViewTreeLifecycleOwner (T) among others.
package app.core;

import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public final class n62 {
    /**
     * Owners are kept here in a weak map keyed by view, while androidx stores the owner as a view
     * tag.
     */
    static final Map<View, Object> LIFECYCLE_OWNERS = new WeakHashMap<>();

    /** setViewTreeLifecycleOwner: null clears it. */
    public static void T(View view, Object owner) {
        if (owner == null) LIFECYCLE_OWNERS.remove(view);
        else LIFECYCLE_OWNERS.put(view, owner);
    }

    /** Bundle.getBundle(key), which must be there. */
    public static android.os.Bundle D(String key, android.os.Bundle bundle) {
        android.os.Bundle value = bundle.getBundle(key);
        if (value == null) y62.O(key);
        return value;
    }

    /** Bundle.getParcelableArrayList(key), which must be there. */
    public static java.util.ArrayList E(String key, android.os.Bundle bundle) {
        java.util.ArrayList value = bundle.getParcelableArrayList(key);
        if (value == null) y62.O(key);
        return value;
    }
}
