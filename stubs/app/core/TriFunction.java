// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under the renamed name TriFunction.
package app.core;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
