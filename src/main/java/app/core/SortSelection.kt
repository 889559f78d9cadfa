package app.core

/** A sort option picked in the library; its order's position names the SortOrder. */
class SortSelection(@JvmField val order: Enum<*>)
