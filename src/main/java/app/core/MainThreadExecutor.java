/*
 * Runs tasks on the main thread by posting them to a Handler. The mode decides how posting is done
 * and what happens when it fails. The Handler constructor always sets mode 1, which rejects failed
 * posts. The int constructor builds its own main-looper handler, which is a MainHandler for mode
 * 2.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            // Mode 0 ignores whether the post succeeded, so a task refused by a looper that is
            // quitting is dropped silently.
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                // Calling getClass throws NullPointerException for a null runnable before anything
                // is posted.
                runnable.getClass();
                Handler handler = this.handler;
                // Handler.post returns false when the task could not be queued, and that is
                // reported to the caller as RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                ((MainHandler) this.handler).post(runnable);
                return;
        }
    }

    /**
     * Mode 2 gets a MainHandler on the main looper. Every other mode gets a plain Handler on the
     * main looper.
     */
    public MainThreadExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2: {
                MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                this.handler = mainHandler;
                return;
            }
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }
}
