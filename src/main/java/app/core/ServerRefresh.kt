/*
 * Compares the host the remote config attests with the host already cached, and turns the pair
 * into one ServerCheckResult for the settings. check asks HostCache for the attested host (passing
 * false) and reads the cached URL. It stores the attested host only when it differs from the
 * cached one.
 */
package app.core

/** The outcome of a server check, as the settings tell it. */
sealed interface ServerCheckResult

/** No host was attested and none is in use behind the integrity gate: the current one is kept. */
object ServerRejected : ServerCheckResult

/** The attested host is the one already in use. */
object ServerUpToDate : ServerCheckResult

/** The attested host replaced the one in use and is stored. */
class ServerUpdated(val host: String) : ServerCheckResult

/** Refreshes the provider host from the remote config through the host cache, behind its integrity check. */
class ServerRefresh(private val hostCache: HostCache) {
    suspend fun check(): ServerCheckResult {
        val attested = hostCache.resolveAttested(false)
        val current = hostCache.getCachedUrl()
        // A host in use means the gate holds, so a missing attested host means the server list was not reached.
        if (attested == null) return if (current != null) ServerUnreachable else ServerRejected
        if (attested == current) return ServerUpToDate
        // The host is persisted before ServerUpdated is returned, so the settings only ever report
        // a host that is already stored.
        hostCache.persist(attested)
        return ServerUpdated(attested)
    }
}
