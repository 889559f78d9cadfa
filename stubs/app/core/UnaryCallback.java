// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the renamed name UnaryCallback.
package app.core;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1 {
}
