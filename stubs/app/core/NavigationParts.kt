// Stands in for Navigation's NavDestination.hierarchy, lifecycle's createSavedStateHandle and the view models they build.
package app.core

import android.os.Bundle

/** The destination, then each graph that holds it, outwards. */
val NavDestination.hierarchy: Sequence<NavDestination>
    get() = generateSequence(this) { it.parent }

/** A saved-state handle's values, seeded from the default arguments the extras carry. */
@Suppress("DEPRECATION")
fun CreationExtras.createSavedStateHandle(): Any? {
    // Copies every Bundle in the extras into a plain map, while lifecycle's version throws when
    // the owner keys are missing from the extras.
    val values = LinkedHashMap<String, Any?>()
    for (extra in extras.values) {
        if (extra is Bundle) extra.keySet().forEach { values[it] = extra.get(it) }
    }
    return values
}

/** The back-stack entry's handle holder, under the names the view model initializers give it. */
typealias KeyedHolder = NavBackStackEntryState
typealias ViewHolderHost = NavBackStackEntryState

/** The view model holding every saved-state handle of an owner. */
typealias CompositionLocalHost = OrderedMapHolder
