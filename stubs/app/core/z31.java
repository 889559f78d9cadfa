// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the renamed name z31 (member b in place of invoke).
package app.core;

import kotlin.jvm.functions.Function0;

public interface z31 extends Action2 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
