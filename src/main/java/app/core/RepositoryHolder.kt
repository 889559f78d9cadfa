package app.core

/** A holder of a repository: CoroutineTask kind 3 asks its catalogue repository whether a section is stale, SuspendTask kind 6 loads through its playlist repository. */
open class RepositoryHolder<R>(@JvmField val repository: R)
