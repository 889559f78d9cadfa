/*
 * Implements every Application.ActivityLifecycleCallbacks method with a body that only checks its
 * arguments for null through RuntimeChecks, so a subclass overrides just the events it needs.
 * savedInstanceState goes unchecked, since Android passes null for it when an activity starts
 * fresh.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
        // The save-state callback is the one place a Bundle is checked, because Android hands it a
        // Bundle to fill.
        RuntimeChecks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
    }
}
