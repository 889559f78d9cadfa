// Stand-in for the option list's Compose pieces that ComposeOptionLambda names: the scope its rows are composed in
// (OptionScope) and the track-selection callback (SelectionCallback, a one-argument function).
package app.core

interface OptionScope

interface SelectionCallback : (Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = 1
}
