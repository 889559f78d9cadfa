// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name Checks; the members are Intrinsics' own,
// and Compose UI's Density(context), ContentScale's fill-min scale and text selection's resolve2dDirection, which R8 merged into it.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Checks extends Intrinsics {
    /** A built list sealed read-only (Kotlin's ListBuilder.build). */
    public static java.util.List unmodifiable(java.util.List list) {
        return java.util.Collections.unmodifiableList(list);
    }

    /** Density(context): the display's density and font scale. */
    public static BaseDensity densityOf(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new BaseDensity(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** ContentScale's fill-min dimension: the smaller of the two axis ratios dst/src of packed float sizes. */
    public static float minFillScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize));
    }

    /** Snapshot.withoutReadObservation, which R8 merged in: the current snapshot, entering one that observes no reads, and going back. */
    public static SnapshotState currentSnapshot() {
        return Snapshot.currentOrNull();
    }

    public static SnapshotState enterSnapshot(SnapshotState current) {
        return Snapshot.enterNonObservable();
    }

    public static void restoreSnapshot(SnapshotState previous, SnapshotState entered, Function1 readObserver) {
        Snapshot.restore(previous);
    }

    /** Compose text selection's resolve2dDirection: the first axis decides unless it is ON, then the second. */
    public static Position compare(Position x, Position y) {
        return x == Position.ON ? y : x;
    }
}
