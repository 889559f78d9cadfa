// Stand-in for Kotlin's KProperty1 under a renamed name.
package app.core;

import kotlin.reflect.KProperty1;

public interface ReadablePropertyRef extends KProperty1 {
}
