/*
 * Static holder of unrelated helpers: a lock-guarded initialized flag, Compose line-limit
 * validation, debug logging, and thin forwards to table-observing flows, key codes, colour
 * matrices and coroutine context elements. Each forwarding method adds nothing of its own, so it
 * behaves exactly as the method it calls.
 */
package app.core;

import android.util.Log;

/**
 * Start-up state of the app: initialize runs once the limit has been written under lock.
 */
public final class LiveTvKeys {
    /**
     * Shared monitor for initialize. Code that reads initialized while holding the same lock sees
     * the write.
     */
    public static final Object lock = new Object();
    public static int maxSize;
    public static boolean initialized;

    /** Compose text's validateMinMaxLines: both counts above zero, the minimum at most the maximum. */
    public static void checkLineLimits(int minLines, int maxLines) {
        // Checked first, so a zero or negative count is reported as such: (0, 5) fails here rather
        // than passing on to the order check.
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        // Equal counts pass: (3, 3) is allowed, (4, 3) throws.
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Writes at debug priority through android.util.Log.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void initialize() {
        // Setting the flag inside the lock publishes the write to any thread that later
        // synchronizes on lock.
        synchronized (lock) {
            initialized = true;
        }
    }

    /** Room's table-observing flow, under this R8-merged holder. */
    public static kotlinx.coroutines.flow.Flow observeTables(BaseDatabase database, String[] tables, kotlin.jvm.functions.Function1 block) {
        // Only the listed tables trigger a re-run of block.
        return DatabaseFlows.observeTables(database, tables, block);
    }

    /** Compose UI's Key(nativeKeyCode). */
    public static long toKey(int keyCode) {
        return Keys.of(keyCode);
    }

    /** Compose graphics' 3x3 colour matrix helpers, merged into this holder. */
    public static float[] multiply(float[] a, float[] b) {
        return ColorMath.multiply(a, b);
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        return ColorMath.adapt(matrix, srcWhite, dstWhite);
    }

    public static float[] invert(float[] m) {
        return ColorMath.invert(m);
    }

    /** CoroutineContext.Element's default get, plus and minusKey, merged into this holder. */
    public static kotlin.coroutines.CoroutineContext.Element getElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        // DefaultImpls gives the standard element behaviour: get returns the element when its key
        // matches, else null.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /**
     * Returns the empty context when key is the element's own key, else the element unchanged.
     */
    public static kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** kotlinx.coroutines' withContextUndispatched: runs block(value) in the new context without dispatching. */
    public static Object collectWithContext(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // The block starts directly in the given context instead of being dispatched, so it begins
        // running before this call returns.
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
