// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name BinaryFunction.
package app.core;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
}
