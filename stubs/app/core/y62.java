// Stand-in for Kotlin's ResultKt and kotlinx.coroutines' SupervisorJob under the R8-merged holder y62.
package app.core;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class y62 {
    private y62() {
    }

    /** throwOnFailure */
    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure */
    public static Object x(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** SupervisorJob() */
    public static CompletableJob p() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** coerceIn(min, max) */
    public static long v(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Throws for a Bundle key that must be there and is not. */
    public static void O(String key) {
        throw new IllegalStateException("Required value for key " + key + " was missing");
    }
}
