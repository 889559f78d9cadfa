// Stand-in for kotlinx.coroutines' internal UNINITIALIZED symbol, with which the app's combine code (ChannelMergeLambda) marks a source that has not emitted yet.
package app.core

@JvmField
val UNINITIALIZED: Any = object {
    override fun toString() = "UNINITIALIZED"
}
