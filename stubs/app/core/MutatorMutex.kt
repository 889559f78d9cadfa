// Stand-in for Compose foundation's MutatorMutex (renamed: MutationGuard, Mutation; its priority is the app's InputMode): the current mutation and the lock it runs under.
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias MutationPriority = InputMode

class Mutation(@JvmField val job: Job)

class MutationGuard {
    @JvmField val current = AtomicReference<Mutation?>(null)
    @JvmField val mutex = Mutex()
}

class MutationInterruptedException(message: String?, mask: Int) : CancellationException(message)
