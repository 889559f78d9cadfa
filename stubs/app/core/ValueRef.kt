// Stand-in for Kotlin's Ref.ObjectRef as the speed-test block's other kinds name it.
package app.core

/** Kotlin's Ref.ObjectRef: a value a block shares with its caller. */
class ValueRef {
    @JvmField var value: Any? = null
}
