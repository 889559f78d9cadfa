// Stand-in for Firebase's ExecutorsRegistrar: its background (a), blocking (b) and lightweight (c) executors, each made when first asked for.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Lazy;

public final class ExecutorsRegistrar {
    public static final Executor a = new Executor(4);
    public static final Executor b = new Executor(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Executor c = new Executor(1);

    /** Firebase's Lazy: a value made on the first get(). */
    public static final class Executor implements Lazy<ScheduledExecutorService> {
        private final int threads;
        private ScheduledExecutorService value;

        Executor(int threads) {
            this.threads = threads;
        }

        public synchronized ScheduledExecutorService get() {
            if (value == null) {
                // These threads come from the default factory, but Firebase's executors name their
                // threads and set their priority.
                value = Executors.newScheduledThreadPool(threads);
            }
            return value;
        }

        @Override
        public ScheduledExecutorService getValue() {
            return get();
        }

        @Override
        public synchronized boolean isInitialized() {
            return value != null;
        }
    }
}
