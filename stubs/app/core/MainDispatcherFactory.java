// Stand-in for kotlinx-coroutines-android's HandlerContext: a main dispatcher posting to an Android Handler; its
// immediate form runs in place when already on the handler's thread.
package app.core;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherFactory extends MainCoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;
    public final MainDispatcherFactory immediate;

    public MainDispatcherFactory(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new MainDispatcherFactory(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // If the post is refused because the looper has quit, the block is dropped here. kotlinx's
        // HandlerContext instead cancels the context's job and runs the block on Dispatchers.IO.
        handler.post(block);
    }
}
