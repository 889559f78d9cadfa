/*
 * Thread factory that gives every new thread the same fixed name; kind 0 raises priority, while
 * any other kind keeps Java's default, taken from the creating thread.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // kind 0 makes threads with the highest priority
                Thread thread = new Thread(runnable, this.threadName);
                // Priority 10 equals Thread.MAX_PRIORITY; setPriority silently caps it at the
                // thread group's maximum.
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, this.threadName);
        }
    }
}
