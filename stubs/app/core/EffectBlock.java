// Stand-in for the type of a LaunchedEffect suspend block: (CoroutineScope, Continuation) -> result.
package app.core;

public interface EffectBlock extends kotlin.jvm.functions.Function2 {
}
