// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the renamed name UnaryFunction.
package app.core;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
