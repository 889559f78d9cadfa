// Stand-in for Compose foundation's ScrollableState under the renamed name e93 (a/d can scroll backward/forward, b in progress, c scroll, e dispatchRawDelta).
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface e93 {
    boolean a();

    boolean b();

    Object c(MutatePriority priority, e41 block, ContinuationImpl continuation);

    boolean d();

    float e(float delta);
}
