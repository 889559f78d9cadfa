// Stand-in for the activity tracker ActivityLifecycleCallback reports created activities to: it keeps the latest one, weakly.
package app.core;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class ActivityRegistry {
    private static volatile WeakReference<Activity> latest = new WeakReference<>(null);

    public static void track(Activity activity) {
        latest = new WeakReference<>(activity);
    }
}
