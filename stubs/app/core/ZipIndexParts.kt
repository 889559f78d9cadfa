// Stands in for okio's zip-index internals (entry, resource root, class-file filter) and Kotlin's int list builder.
package app.core

/** One entry of a zip's central directory, by its path. */
class Entry(@JvmField val key: FilePath)

/** The resource file system's root path. */
object PathConstants {
    @JvmField val defaultPath = FilePath("/")
}

/** Keeps every entry but compiled classes. */
object Ids {
    @JvmStatic fun fromKey(path: FilePath): Boolean = !path.path.endsWith(".class", ignoreCase = true)
}

/** A growing list of ints, sealed by Checks.unmodifiable. */
class IdSetBuilder : ArrayList<Int>()
