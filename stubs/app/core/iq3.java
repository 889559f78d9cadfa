// Stand-in for media3's HandlerWrapper (short names): c posts a task.
package app.core;

import android.os.Handler;

public final class iq3 {
    public final Handler handler;

    public iq3(Handler handler) {
        this.handler = handler;
    }

    public boolean c(Runnable task) {
        return handler.post(task);
    }
}
