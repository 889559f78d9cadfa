// Stand-in for Kotlin's KProperty under a renamed name: what a property reference's reflection hook hands back.
package app.core;

import kotlin.reflect.KProperty;

public interface KotlinProperty extends KProperty {
}
