// Stand-in for Kotlin's KCallable under a renamed name: what a property reference's reflection hook hands back.
package app.core;

import kotlin.reflect.KCallable;

public interface PropertyRef extends KCallable {
}
