// Stand-in for the library interface KeyWrapper implements: something keyed by a Kotlin function.
package app.core;

import kotlin.Function;

public interface KeyHolder {
    Function getKey();
}
