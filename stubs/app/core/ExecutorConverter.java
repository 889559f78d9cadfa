// Stand-in for Kotlin's DurationKt.toDuration and kotlinx.coroutines' ExecutorsKt.from under the R8-merged holder ExecutorConverter.
package app.core;

import java.util.concurrent.Executor;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class ExecutorConverter {
    protected ExecutorConverter() {
    }

    /** Int.toDuration(unit), as the raw long a Duration is. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Executor.asCoroutineDispatcher() */
    public static CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** Guava's Longs.hashCode: the two halves of the value folded together. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /** rememberComposableLambda: one composable lambda per place in the composition. */
    public static ComposableLambda composableLambda(int key, Object block, ComposerImpl composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
