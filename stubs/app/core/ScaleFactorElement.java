// Stand-in for Compose UI's MotionDurationScale: the coroutine-context element animations read their duration scale from.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ScaleFactorElement extends CoroutineContext.Element {
    float getScale();
}
