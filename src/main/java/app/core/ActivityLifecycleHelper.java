/*
 * Attaches a new LifecycleCallbacks instance to the given activity after rejecting a null
 * activity.
 */
package app.core;

import android.app.Activity;

import app.core.ai1;

public final class ActivityLifecycleHelper {
    public static void register(Activity activity) {
        ai1.checkNotNullParameter(activity, "activity");
        activity.registerActivityLifecycleCallbacks(new LifecycleCallbacksHolder.Callbacks());
    }
}
