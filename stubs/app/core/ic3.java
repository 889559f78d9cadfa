// Stand-in for Compose UI's Modifier.semantics under the holder ic3: see SemanticsModifiers.semantics.
package app.core;

import kotlin.jvm.functions.Function1;

public final class ic3 {
    private ic3() {
    }

    public static Modifier2 a(Modifier2 modifier, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, properties);
    }
}
