// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed name ac0, for the Kotlin files that import it.
package app.core

typealias ac0 = kotlinx.coroutines.CoroutineScope
