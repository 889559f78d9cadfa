// Stand-in for Coil's RequestDelegate: what a running image request is tied to (check, start, wait until started, complete).
package app.core

interface ObservedTask {
    fun checkActive()

    fun start()

    suspend fun awaitReady()

    fun complete()
}
