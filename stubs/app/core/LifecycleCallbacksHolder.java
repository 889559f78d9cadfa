// Stand-in for androidx.lifecycle's ReportFragment.LifecycleCallbacks: tells a LifecycleHost activity's registry of each of its lifecycle events.
package app.core;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacksHolder {
    public static final class Callbacks extends ActivityLifecycleAdapter {
        private static void dispatch(Activity activity, Event event) {
            if (activity instanceof LifecycleHost) {
                ((LifecycleHost) activity).getLifecycle().handleEvent(event);
            }
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, Event.ON_DESTROY);
        }
    }
}
