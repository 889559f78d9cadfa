// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the renamed name Action2.
package app.core;

import kotlin.jvm.functions.Function0;

public interface Action2 extends Function0 {
}
