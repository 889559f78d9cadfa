// Stand-in for Kotlin's function type (T) -> R under one of its renamed names.
package app.core;

public interface UnaryAction extends kotlin.jvm.functions.Function1 {
}
