// Stand-in for kotlinx.coroutines' Dispatchers under the renamed holder Dispatchers2; b is Unconfined under the renamed dispatcher type tb0.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatchers2 {
    public static final CoroutineDispatcher Unconfined = Dispatchers.getUnconfined();
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = DEFAULT;
    public static final tb0 b = new tb0() {
        @Override
        public void i0(CoroutineContext context, Runnable block) {
            Unconfined.dispatch(context, block);
        }

        @Override
        public void j0(CoroutineContext context, Runnable block) {
            Unconfined.dispatchYield(context, block);
        }

        @Override
        public boolean k0(CoroutineContext context) {
            return Unconfined.isDispatchNeeded(context);
        }
    };

    private Dispatchers2() {
    }
}
