/*
 * Static helpers for Android and executor APIs. Three factory methods build platform objects: a
 * crypto pattern with both block counts set to 0, a locale list and a locale span. Two shutdown
 * methods stop an executor and block until it terminates. shutdownQuietly shuts the wrapper down
 * first, then hands its inner executor to shutdownAndAwait.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ApiCompat {
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static LocaleList newLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleSpan newLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static void shutdownAndAwait(ExecutorService executorService) {
        // The method returns without acting only when the API level is above 23 and the executor
        // is the common ForkJoinPool; in every other case it shuts the executor down and waits.
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean z = false;
                // The wait runs in one-day slices until the executor terminates, and an interrupt
                // does not end it. The first interrupt escalates to shutdownNow, later ones are
                // absorbed, and z records that one happened.
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!z) {
                            executorService.shutdownNow();
                            z = true;
                        }
                    }
                }
                // Restores the interrupt status that the loop absorbed, so the caller still sees
                // that the thread was interrupted.
                if (z) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
    }

    public static void shutdownQuietly(ManagedExecutor managedExecutor) {
        // The wrapper's own shutdown runs before the inner executor is awaited, and the pair is
        // skipped entirely once the inner executor has already terminated.
        if ((Build.VERSION.SDK_INT <= 23 || managedExecutor != ForkJoinPool.commonPool()) && !managedExecutor.executor.isTerminated()) {
            managedExecutor.shutdown();
            shutdownAndAwait(managedExecutor.executor);
        }
    }
}
