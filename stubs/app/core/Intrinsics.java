// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (with LazyKt.lazy and R8-merged kotlinx Channel factories) under its renamed names; each member hands on to the real runtime.
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void p(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void n(Object value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean l(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int t(int first, int second) {
        return compare(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void L(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** require(condition) */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** The failure of a require { message } */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> B(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    public static List<Integer> m(int... values) {
        return ArraysKt.asList(values);
    }

    /** Long.coerceAtMost(Int.MAX_VALUE).toInt() */
    public static int I(long value) {
        return (int) Math.min(value, Integer.MAX_VALUE);
    }

    public static String toUnsignedString(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }

    /** Channel$default(capacity): mask bits 1 and 2 leave onBufferOverflow and onUndeliveredElement at their defaults. */
    public static Channel newChannel(int capacity, int mask, Function1 onUndeliveredElement) {
        // The capacity stays as passed even when mask bit 1 is set, where Kotlin's Channel$default
        // would use 0 (RENDEZVOUS), and overflow is always SUSPEND; only bit 4 drops the callback,
        // as in Kotlin.
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    public static Channel c(int capacity, int mask, Function1 onUndeliveredElement) {
        return newChannel(capacity, mask, onUndeliveredElement);
    }

    /** Compose UI's invalidateLayout under this merged holder: modifier nodes of the stand-in are measured with their layout node. */
    public static void invalidateLayout(BaseDrawer node) {
    }

    /** Compose text input's KeyboardCapitalization toString under this merged holder. */
    public static String describeCapitalization(int capitalization) {
        switch (capitalization) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }

    /** Compose UI's invalidateDraw under this merged holder. */
    public static void y(BaseDrawer node) {
        FocusChecks.invalidateDraw(node);
    }
}
