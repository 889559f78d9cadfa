package app.core

/** Provider 34: the host side, the account session, the response cache and the dispatchers, held together. */
class PlaybackController3(
    @JvmField val hosts: HostSource,
    @JvmField val session: PlaylistRepository,
    @JvmField val responseCache: ResponseCacheInterceptor,
    @JvmField val dispatchers: Dispatchers,
)

/** Where the active host comes from: the attested host cache and the name in use. */
class HostSource(@JvmField val hostCache: HostCache, @JvmField val active: NameHolder, @JvmField val dispatchers: Dispatchers)
