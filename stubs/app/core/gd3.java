// Stand-in for Kotlin's SequencesKt under an R8 name: generateSequence(seed, next).
package app.core;

public final class gd3 {
    private gd3() {
    }

    public static kotlin.sequences.Sequence Q(Object seed, kotlin.jvm.functions.Function1 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }
}
