// Stand-in for kotlinx.coroutines' ExecutorsKt helper: ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, looked up once.
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHelper {
    public static final Method setRemoveOnCancelPolicy = find();

    private ExecutorHelper() {
    }

    private static Method find() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
