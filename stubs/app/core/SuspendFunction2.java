// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name SuspendFunction2.
package app.core;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2 {
}
