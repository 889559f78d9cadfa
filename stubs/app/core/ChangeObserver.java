// Stand-in for Kotlin's Function1 under the renamed name ChangeObserver: the on-changed callback an ObserverRecord keeps.
package app.core;

import kotlin.jvm.functions.Function1;

public interface ChangeObserver extends Function1 {
}
