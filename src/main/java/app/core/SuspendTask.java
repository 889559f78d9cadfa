/*
 * One coroutine body class serves seven tasks, chosen by kind 0 to 6, each with a matching target
 * object. invoke makes a new instance bound to the given continuation through create, then runs
 * its invokeSuspend at once with Unit. Each branch first rethrows a failed result through
 * throwOnFailure. The tasks are: clearing the memory and disk caches, trimming a disk cache and
 * rebuilding its journal, probing a host with a HEAD request, starting the first channel, reading
 * a device id, taking a cached host, and loading a playlist.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.io.IOException;
import java.util.List;

public final class SuspendTask extends SuspendLambda implements Function2 {

    /**
     * Selects the branch in invoke, create and invokeSuspend. create passes it into the new
     * instance, so the copy runs the same task.
     */
    public final int kind;
    public final Object target;

    public SuspendTask(int i, Object target, Continuation continuation) {
        super(2, continuation);
        this.kind = i;
        this.target = target;
    }

    /**
     * Task 1. Works under diskCache.lock and does nothing when the cache is not initialized or
     * already closed. An IOException while trimming only sets failed. The journal is rebuilt once
     * redundantOpCount reaches 2000: 1999 skips the rebuild and 2000 triggers it. A failed rebuild
     * sets rebuildFailed.
     */
    private final Object refreshCache(Object obj) {
        SeriesComposables.throwOnFailure(obj);
        DiskCache diskCache = (DiskCache) this.target;
        synchronized (diskCache.lock) {
            if (!diskCache.initialized || diskCache.closed) {
                return Unit.INSTANCE;
            }
            try {
                diskCache.trimToSize();
            } catch (IOException e) {
                diskCache.failed = true;
            }
            try {
                if (diskCache.redundantOpCount >= 2000) {
                    diskCache.rebuildJournal();
                }
            } catch (IOException e) {
                diskCache.rebuildFailed = true;
                // Writes go nowhere once the journal cannot be rebuilt
                diskCache.journalWriter = SinkUtils.buffer(new DiscardingSink());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every kind follows the same path, except that kind 3 drops the body's return value and
     * returns Unit instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        switch (i) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The first argument is not used. The target is cast to the type that belongs to the kind, so
     * a mismatched target throws ClassCastException here. Any kind above 5 maps to 6.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new SuspendTask(0, (EpgFetcher) this.target, continuation);
            case 1:
                return new SuspendTask(1, (DiskCache) this.target, continuation);
            case 2:
                return new SuspendTask(2, (ClientConfig) this.target, continuation);
            case 3:
                return new SuspendTask(3, (PlayerViewModel2) this.target, continuation);
            case 4:
                return new SuspendTask(4, (CatalogueSyncViewModel) this.target, continuation);
            case 5:
                return new SuspendTask(5, (HostSource) this.target, continuation);
            default:
                return new SuspendTask(6, (RepositoryHolder) this.target, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        switch (i) {
            // Task 0. Clears the memory cache if there is one. Then, under the disk cache lock, it
            // clears the disk cache, closes each entry and resets failed.
            case 0: {
                SeriesComposables.throwOnFailure(obj);
                ImageCache memoryCache = ((EpgFetcher) this.target).holder.getMemoryCache();
                if (memoryCache != null) {
                    memoryCache.clear();
                }
                DiskCache diskCache = ((EpgFetcher) this.target).holder.getDiskCache();
                if (diskCache != null) {
                    synchronized (diskCache.lock) {
                        diskCache.clear();
                        // The loop walks a snapshot array, so closeItem can change entries during
                        // the loop without disturbing it.
                        CacheItem[] items = diskCache.entries.values().toArray(new CacheItem[0]);

                        for (CacheItem item : items) {
                            diskCache.closeItem(item);
                        }

                        diskCache.failed = false;
                    }

                    return Unit.INSTANCE;
                }

                // With no disk cache the result is null rather than Unit.
                return null;
            }
            case 1:
                return refreshCache(obj);
            // Task 2. Builds a base config from the cached host URL. When there is no cached URL,
            // or the builder rejects it with IllegalArgumentException, a fixed fallback URL is
            // used instead.
            case 2: {
                SeriesComposables.throwOnFailure(obj);
                ClientConfig config = (ClientConfig) this.target;
                RetrofitConfig retrofitConfig;
                config: {
                    String host = config.hostRepository.getCachedUrl();
                    if (host != null) {
                        retrofitConfig = null;

                        try {
                            RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                            retrofitBuilder.baseUrl(null, host);
                            retrofitConfig = retrofitBuilder.build();
                        } catch (IllegalArgumentException ignored) {
                        }

                        if (retrofitConfig != null) {
                            // Leaves the labelled block with the host-based config, skipping the
                            // fallback.
                            break config;
                        }
                    }

                    retrofitConfig = null;

                    try {
                        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                        retrofitBuilder.baseUrl(null, "https://speed.cloudflare.com/__down?bytes=0");
                        retrofitConfig = retrofitBuilder.build();
                    } catch (IllegalArgumentException ignored) {
                    }

                    if (retrofitConfig == null) {
                        return true;
                    }
                }

                boolean ready = false;

                try {
                    HttpClient client = config.client;
                    HttpRequestBuilder request = new HttpRequestBuilder();
                    request.config = retrofitConfig;
                    String method = "HEAD";
                    request.method(method, null);
                    // The response is closed at once. Only whether execute throws IOException
                    // decides the result; the status code plays no part.
                    client.newCall(request.build()).execute().close();
                    ready = true;
                } catch (IOException ignored) {
                }

                return ready;
            }
            // Task 3. Acts only when no channel was restored. It sets active, and if the current
            // channel list is non-empty it clears active again, updates the UI state through
            // PickerState.copy and plays the first channel.
            case 3: {
                SeriesComposables.throwOnFailure(obj);
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.target;
                kotlinx.coroutines.flow.MutableStateFlow uiState = playerViewModel2.uiStateFlow;
                if (playerViewModel2.restoredChannel == null) {
                    playerViewModel2.active = true;

                    List items = ((PickerState) uiState.getValue()).channels;
                    // With an empty channel list, active stays true and the state is left
                    // unchanged.
                    if (!items.isEmpty()) {
                        playerViewModel2.active = false;
                        uiState.setValue(PickerState.copy((PickerState) uiState.getValue(), null, null, null, 0, 0, false, false, null, null, null, false, null, false, 8175));
                        SearchResult first = (SearchResult) CollectionUtils.first(items);
                        playerViewModel2.playChannel(first);
                    }

                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 4:
                SeriesComposables.throwOnFailure(obj);
                return ((CatalogueSyncViewModel) this.target).deviceIdentity.getId();
            // Task 5. Returns FALSE when no URL is cached. Otherwise it stores the URL as the
            // active name and returns TRUE.
            case 5: {
                SeriesComposables.throwOnFailure(obj);
                HostSource factory = (HostSource) this.target;
                String cachedHost = factory.hostCache.getCachedUrl();
                Boolean result;
                if (cachedHost == null) {
                    result = Boolean.FALSE;
                } else {
                    NameHolder selection = factory.active;
                    selection.name = cachedHost;
                    result = Boolean.TRUE;
                }
                return result;
            }
            // Task 6. Casts the holder's repository to PlaylistRepository and returns its load
            // result.
            default:
                SeriesComposables.throwOnFailure(obj);
                return ((PlaylistRepository) ((RepositoryHolder) this.target).repository).load();
        }
    }
}
