// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the renamed name Action2 (callers also call invoke as run and perform).
package app.core;

import kotlin.jvm.functions.Function0;

public interface Action2 extends Function0 {
    default Object run() {
        return invoke();
    }

    default Object perform() {
        return invoke();
    }
}
