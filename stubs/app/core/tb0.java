// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the renamed name tb0 (i0 dispatch, j0 dispatchYield, k0 isDispatchNeeded, l0 limitedParallelism).
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class tb0 extends CoroutineDispatcher {
    public abstract void i0(CoroutineContext context, Runnable block);

    public void j0(CoroutineContext context, Runnable block) {
        i0(context, block);
    }

    public boolean k0(CoroutineContext context) {
        return true;
    }

    public tb0 l0(int parallelism) {
        // This throws here, while kotlinx.coroutines gives a dispatcher view that runs at most
        // that many blocks at once.
        throw new UnsupportedOperationException("limitedParallelism");
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        i0(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        j0(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return k0(context);
    }
}
