/*
 * Runs whenever an activity is created: it checks that the activity is non-null, then hands it to
 * ActivityRegistry for tracking.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleCallback extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CUtils.checkNotNullParameter(activity, "activity");
        int startTime = StartupTracker.startTime;
        ActivityRegistry.track(activity);
    }
}
