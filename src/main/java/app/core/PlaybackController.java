/*
 * Drives one player instance and publishes its progress through state flows. play loads a source,
 * records the timing and resume baseline, and launches a playback coroutine; onReconnect counts
 * attempts and relaunches a reconnect job; onGiveUp publishes GaveUpState and may start a fallback
 * job. Each kind of background work is held in its own Job field, and the entry points cancel the
 * jobs they supersede before replacing them. The decode mode is re-read from secureStore on every
 * play, and a change releases the player and builds a new one that is published on playerFlow.
 * pause and reset both return the state to IdleState, but only pause keeps a pendingSpec to resume
 * from.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import app.core.bh0;
import app.core.d80;
import app.core.dj0;
import app.core.ew3;
import app.core.f31;
import app.core.i12;
import app.core.mc1;
import app.core.nc1;
import app.core.vi0;
import app.core.vq;
import app.core.wi0;
import app.core.wv3;
import app.core.y62;
import app.core.zu0;

/**
 * Управляет ExoPlayer: запуск воспроизведения, переподключение, выбор дорожек и режим декодирования.
 */
public final class PlaybackController implements PlayerEngine {
    public static final Set mpegMimeTypes = SetsKt.setOf(new String[]{"video/mpeg2", "video/mpeg"});

    /**
     * shouldReconnect allows another attempt only while reconnectAttempts is below this, so after
     * four calls to onReconnect since the last play it returns false.
     */
    private static final int RECONNECT_MAX_ATTEMPTS = 4;
    /**
     * Multiplied by the attempt number in onReconnect: attempt 1 gives 1000 ms, attempt 3 gives
     * 3000 ms.
     */
    private static final long RECONNECT_BACKOFF_MS = 1000L;
    /**
     * How long the network may stay away while playing before playback gives up.
     */
    public static final long NETWORK_LOSS_TIMEOUT_MS = 5000L;

    /**
     * Launched as the last step of play; cancelled again by play, pause, reset and a decode-mode
     * change.
     */
    public Job playJob;
    /**
     * Cancelled by pause and reset, and in play only when the decode mode changes.
     */
    public Job stallJob;
    /**
     * Cancelled and set to null by play.
     */
    public Job seekJob;
    /**
     * Params of the source now loaded: set by play and cleared by pause and reset;
     * handleNetworkLost and pause do nothing while it is null.
     */
    public PlaybackParams currentSpec;
    /**
     * Last position requested through seekTo, kept until play, pause or reset sets it back to
     * null.
     */
    public Long seekTarget;
    /**
     * Set only by pause, to the paused params with the start position rewritten by
     * withResumePosition; play and reset clear it.
     */
    public PlaybackParams pendingSpec;
    // Последняя позиция VOD — используется при возобновлении.
    public long resumePositionMs;
    /**
     * Started by onGiveUp for errors other than NetworkLost and RateLimitError; cancelled by play,
     * pause, reset and the next non-background onGiveUp.
     */
    public Job fallbackJob;
    /**
     * Incremented by onReconnect and zeroed by play; pause and reset leave it unchanged.
     */
    public int reconnectAttempts;
    /**
     * Replaced by each onReconnect after the previous job is cancelled; play, pause and reset
     * cancel it.
     */
    public Job reconnectJob;
    /**
     * Replaced on every non-background onGiveUp; play and reset cancel it and set it to null,
     * while pause leaves it running.
     */
    public Job giveUpJob;
    /** The audio and subtitle options of the player's tracks (TrackOption), as it last reported them. */
    public final MutableStateFlow tracksState = i12.L(java.util.Collections.emptyList());
    /** The connectivity watch of the current play (WatchdogMonitor), which READY does not end. */
    public Job watchJob;
    /**
     * Cleared by play unless the new params are background audio, and by reset; pause keeps it.
     */
    public PlaybackParams fallbackSpec;
    /**
     * elapsedRealtime captured at each play; before the first play it is 0, so getElapsedMs then
     * returns the whole time since boot.
     */
    public long playStartElapsedMs;
    public final Context context;
    public final KeyValueStore secureStore;
    public final NetworkMonitor networkMonitor;
    public final ChannelRepository playbackFallback;
    public final CoroutineScope scope;
    public final MutableStateFlow<PlaybackState> _playbackState;
    public final StateFlow playbackStateFlow;
    public final MutableStateFlow _playerState;
    public final StateFlow playerStateFlow;
    public final MutableSharedFlow _events;
    public final PlayerEventListener2 playerListener;
    public final StateUpdatingListener analyticsListener;
    // Режим декодирования читается перед каждым play(); при его смене плеер пересоздаётся.
    public DecodeMode decodeMode;
    /**
     * Replaced inside every createPlayer call, so after construction it is the selector wired into
     * the newest player.
     */
    public dj0 trackSelector;
    /**
     * Replaced only in play when the decode mode changes, after the old instance is released.
     */
    public zu0 player;
    /**
     * Receives each player built by play, for observers that must follow the current instance.
     */
    public final MutableStateFlow playerFlow;
    public final StateFlow playerStateFlowReadOnly;

    public PlaybackController(Context context, KeyValueStore secureStore, NetworkMonitor networkMonitor, ChannelRepository playbackFallback) {
        this.context = context;
        this.secureStore = secureStore;
        this.networkMonitor = networkMonitor;
        this.playbackFallback = playbackFallback;
        CompletableJob supervisorJob = y62.p();
        // Coroutines launched on this scope run on the main thread, starting at once when the
        // caller is already on it.
        scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getMain().getImmediate()));
        _playbackState = i12.L(IdleState.instance);
        playbackStateFlow = vq.p(_playbackState);
        _playerState = i12.L(new PlaybackStats(null, 255));
        playerStateFlow = vq.p(_playerState);
        _events = vq.d(1, 5, null);
        // Both listeners must exist before createPlayer below, which registers them on the new
        // player.
        playerListener = new PlayerEventListener2(this);
        analyticsListener = new StateUpdatingListener(this);
        // Loading the mode before the first player is built means play rebuilds only when the
        // stored mode later differs.
        decodeMode = loadDecodeMode();
        // This selector is replaced inside createPlayer on the next line.
        trackSelector = new dj0(context);
        playerFlow = i12.L(player = createPlayer(decodeMode));
        playerStateFlowReadOnly = vq.p(playerFlow);
    }

    public static final void onGiveUp(PlaybackController controller, PlaybackParams spec, PlaybackError error) {
        CoroutineScope scope = controller.scope;
        long elapsedMs = controller.getElapsedMs();
        int attempts = controller.reconnectAttempts;
        log("GIVE UP at +" + elapsedMs + "ms error=" + error + " attempts=" + attempts);
        MutableStateFlow playbackState = controller._playbackState;
        // GaveUpState is published before the background-audio check, so background playback also
        // reports giving up.
        GaveUpState gaveUp = new GaveUpState(spec, error);
        playbackState.setValue(gaveUp);
        // Background-audio params stop here, leaving any running fallback and give-up jobs
        // untouched.
        if (spec.isBackgroundAudio) {
            return;
        }
        // The previous fallback job is cancelled even when no new one starts, e.g. NetworkLost
        // arriving after another error leaves no fallback running.
        Job fallbackJob = controller.fallbackJob;
        if (fallbackJob != null) {
            fallbackJob.cancel(null);
        }
        // Network loss and rate limiting start no fallback job; any other error does.
        if (!error.equals(NetworkLost.instance) && !error.equals(RateLimitError.INSTANCE)) {
            controller.fallbackJob = d80.A(scope, null, new PlaybackJobLambda(controller, spec, null, 1), 3);
        }
        Job giveUpJob = controller.giveUpJob;
        if (giveUpJob != null) {
            giveUpJob.cancel(null);
        }
        // The give-up job is replaced for any error, including NetworkLost and RateLimitError.
        controller.giveUpJob = d80.A(scope, null, new MergedSuspendLambda(controller, spec, null, 16), 3);
    }

    public final void onGiveUp(PlaybackParams spec, PlaybackError error) {
        onGiveUp(this, spec, error);
    }

    /**
     * Stops the player and gives up with NetworkLost, which starts no fallback.
     */
    public final void handleNetworkLost() {
        PlaybackParams spec = currentSpec;
        // Without current params nothing is called and the state stays as it is.
        if (spec != null) {
            player.e0();
            onGiveUp(this, spec, NetworkLost.instance);
        }
    }

    /**
     * Builds a PlaybackSnapshot from the player; for VOD it also records the position as the resume
     * point.
     */
    public static final PlaybackSnapshot buildPlaybackInfo(PlaybackController controller, PlaybackParams spec, zu0 player) {
        // The resume point is refreshed on every VOD snapshot, so a later withResumePosition uses
        // the reading from the latest snapshot.
        if (spec.type == MediaKind.VOD) {
            controller.resumePositionMs = player.G();
        }
        long positionMs = player.G();
        Long durationMs = controller.getDurationMs();
        long bufferedMs = player.A();
        boolean isPlaying;
        // isPlaying needs N() to return 3, M() to be true and suppressionReason to be 0; any one
        // failing gives false.
        if (player.N() == 3 && player.M()) {
            player.k0();
            if (player.suppressionReason == 0) {
                isPlaying = true;
            } else {
                isPlaying = false;
            }
        } else {
            isPlaying = false;
        }
        player.k0();
        int width = player.videoSize.width;
        // A zero or negative dimension becomes null, e.g. a reported width of 0 gives videoWidth
        // null.
        Integer videoWidth = width > 0 ? Integer.valueOf(width) : null;
        player.k0();
        int height = player.videoSize.height;
        Integer videoHeight = height > 0 ? Integer.valueOf(height) : null;
        return new PlaybackSnapshot(spec, positionMs, durationMs, bufferedMs, isPlaying, videoWidth, videoHeight);
    }

    public static final void onReconnect(PlaybackController controller, PlaybackParams spec, PlaybackError error) {
        // The counter is bumped before the backoff is derived, so the first reconnect after play
        // is attempt 1 with 1000 ms.
        int attempts = controller.reconnectAttempts + 1;
        controller.reconnectAttempts = attempts;
        // backoffMs feeds the log line here; ReconnectLambda is given spec, resumeMs and error.
        long backoffMs = (attempts >= 1 ? attempts : 1) * RECONNECT_BACKOFF_MS;
        log("RECONNECT attempt=" + attempts + " after=" + error + " backoff=" + backoffMs + "ms");
        // Non-VOD kinds pass 0; VOD passes the player's current reading to the reconnect job.
        long resumeMs = spec.type == MediaKind.VOD ? controller.player.G() : 0L;
        MutableStateFlow playbackState = controller._playbackState;
        // ReconnectingState starts without a snapshot; seekTo may later store one inside it.
        ReconnectingState reconnecting = new ReconnectingState(spec, null);
        playbackState.setValue(reconnecting);
        Job reconnectJob = controller.reconnectJob;
        // The earlier reconnect job is cancelled first, so back-to-back errors leave just the
        // newest job in the field.
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        controller.reconnectJob = d80.A(controller.scope, null, new ReconnectLambda(controller, spec, resumeMs, error, null), 3);
    }

    /**
     * Once four attempts are used this returns false for any error. Below that, Stalled and
     * DecoderError return true, NetworkLost and RateLimitError return false, and any other error
     * throws NoWhenBranchMatchedException.
     */
    public static final boolean shouldReconnect(PlaybackController controller, PlaybackError error) {
        if (controller.reconnectAttempts < RECONNECT_MAX_ATTEMPTS) {
            if (error.equals(Stalled.instance) || error.equals(DecoderError.INSTANCE)) {
                return true;
            }
            if (!error.equals(RateLimitError.INSTANCE) && !error.equals(NetworkLost.instance)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return false;
    }

    public static final ArrayList buildTrackOptions(List groups, PlaybackController controller, TrackType kind) {
        // Keeps the groups whose b.c equals the number for kind: ordinal 0 maps to 1 and ordinal 1
        // to 3, and any other ordinal throws.
        ArrayList matching = new ArrayList<>();
        int size = groups.size();
        int index = 0;
        while (true) {
            int trackType = 1;
            if (index >= size) {
                break;
            }
            Object group = groups.get(index);
            index++;
            int groupType = ((ew3) group).b.c;
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                trackType = 3;
            }
            if (groupType == trackType) {
                matching.add(group);
            }
        }
        ArrayList options = new ArrayList<>();
        int count = matching.size();
        int position = 0;
        // groupIndex counts only matching groups, e.g. groups typed 3, 1, 1 with ordinal 0 give
        // indices 0 and 1 to the two type-1 groups; selectTrack filters player.J().a the same way
        // before getOrNull, so both must see the same group list.
        int groupIndex = 0;
        while (position < count) {
            Object item = matching.get(position);
            position++;
            int nextGroupIndex = groupIndex + 1;
            // groupIndex goes negative only after int overflow, which throwIndexOverflow reports.
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ew3 group = (ew3) item;
            int length = group.a;
            boolean[] selected = group.e;
            ArrayList groupOptions = new ArrayList<>(length);
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                f31 format = group.a(trackIndex);
                String language = format.d;
                String label = format.b;
                // A non-blank label wins; a blank one counts as missing, e.g. label " " with
                // language "de" ends as the display name of Locale.forLanguageTag("de") in the
                // default locale.
                resolveLabel: {
                    if (label != null) {
                        if (StringsKt.isBlank(label)) {
                            label = null;
                        }
                        if (label != null) {
                            break resolveLabel;
                        }
                    }
                    // Без метки берём отображаемое имя языка.
                    if (language != null) {
                        Object displayName;
                        try {
                            displayName = Locale.forLanguageTag(language).getDisplayName();
                        } catch (Throwable e) {
                            displayName = y62.x(e);
                        }
                        // A failed lookup ends as Result.Failure and gives a null label; a missing language
                        // also gives null.
                        if (displayName instanceof Result.Failure) {
                            displayName = null;
                        }
                        label = (String) displayName;
                    } else {
                        label = null;
                    }
                }
                // Дорожка выбрана, если в группе что-то выбрано и её собственный флаг установлен.
                int selectedCount = selected.length;
                int selectedIndex = 0;
                boolean isSelected;
                // Example: flags [false, true] give true for track 1 and false for track 0, and
                // all-false flags give false for every track.
                while (true) {
                    if (selectedIndex < selectedCount) {
                        if (!selected[selectedIndex]) {
                            selectedIndex++;
                            continue;
                        }
                        if (selected[trackIndex]) {
                            isSelected = true;
                            break;
                        }
                    }
                    isSelected = false;
                    break;
                }
                // Поддерживается ли хотя бы одна дорожка группы.
                int supportIndex = 0;
                boolean isSupported;
                // The same group-wide value is computed for each track, so all options of one
                // group share one isSupported.
                while (true) {
                    if (supportIndex >= group.d.length) {
                        isSupported = false;
                        break;
                    }
                    if (group.b(supportIndex)) {
                        isSupported = true;
                        break;
                    }
                    supportIndex++;
                }
                groupOptions.add(new TrackOption(kind, groupIndex, trackIndex, language, label, isSelected, isSupported));
            }
            // Options are appended group by group, in filtered group order and then track order.
            CollectionsKt.addAll(options, groupOptions);
            groupIndex = nextGroupIndex;
        }
        return options;
    }

    public final zu0 createPlayer(DecodeMode mode) {
        Context context = this.context;
        // Each new player gets a fresh selector, stored in the field so selectTrack reaches the
        // one this builder is given below.
        trackSelector = new dj0(context);
        mu0 builder = new mu0(context);
        gi0 renderersFactory = new gi0(context);
        renderersFactory.c = 1;
        // Выбор декодеров по режиму декодирования.
        int ordinal = mode.ordinal();
        wx0 codecSelector;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new g30();
                }
                codecSelector = wx0.k;
            } else {
                codecSelector = wx0.j;
            }
        } else {
            codecSelector = new wx0(18);
        }
        renderersFactory.d = codecSelector;
        // Every builder assignment is preceded by vq.y(!builder.u), and u is set true only after
        // the last one, so all configuration must come before that flag.
        vq.y(!builder.u);
        builder.c = new zh0(4, renderersFactory);
        // Each wh0.a call pairs two values with the names in its strings, e.g. 60000 for
        // maxBufferMs against 30000 for minBufferMs; the same four numbers reach the wh0
        // constructor.
        wh0.a(750, 0, "bufferForPlaybackMs", "0");
        wh0.a(4000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        wh0.a(30000, 750, "minBufferMs", "bufferForPlaybackMs");
        wh0.a(30000, 4000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        wh0.a(60000, 30000, "maxBufferMs", "minBufferMs");
        bf0 allocator = new bf0();
        wh0 loadControl = new wh0(allocator, 30000, 60000, 750, 4000, true);
        vq.y(!builder.u);
        builder.f = new zh0(1, loadControl);
        dj0 selector = trackSelector;
        vq.y(!builder.u);
        builder.e = new zh0(2, selector);
        bh0 httpFactory = new bh0(0);
        httpFactory.m = "MediaClient/1.0 (Android)";
        httpFactory.i = 15000;
        httpFactory.j = 30000;
        httpFactory.k = true;
        // The HTTP factory is wrapped by eg1 with the context, and eg1 with sg0 forms ai0, which
        // the builder takes as its media source factory.
        eg1 dataSourceFactory = new eg1(context, httpFactory);
        sg0 extractorsFactory = new sg0();
        ai0 mediaSourceFactory = new ai0(dataSourceFactory, extractorsFactory);
        vq.y(!builder.u);
        builder.d = new zh0(3, mediaSourceFactory);
        vq.y(!builder.u);
        builder.u = true;
        zu0 exoPlayer = new zu0(builder);
        PlayerEventListener2 playerListener = this.playerListener;
        // Listeners are attached to each new player, so a rebuilt player reports to the same two
        // listener objects.
        exoPlayer.m.a(playerListener);
        StateUpdatingListener analyticsListener = this.analyticsListener;
        pf0 analytics = exoPlayer.s;
        analytics.f.a(analyticsListener);
        return exoPlayer;
    }

    public final Long getDurationMs() {
        long durationMs = player.L();
        Long boxed = durationMs;
        // The value -9223372036854775807, one above Long.MIN_VALUE, becomes null, which seekTo and
        // buildPlaybackInfo treat as an unknown duration.
        if (durationMs == -9223372036854775807L) {
            return null;
        }
        return boxed;
    }

    public final void play(PlaybackParams spec) {
        // The previous source's give-up job is stopped before anything else.
        Job giveUpJob = this.giveUpJob;
        if (giveUpJob != null) {
            giveUpJob.cancel(null);
        }
        this.giveUpJob = null;
        // Background-audio plays keep fallbackSpec, so a fallback chosen earlier survives them.
        if (!spec.isBackgroundAudio) {
            fallbackSpec = null;
        }
        // The stored mode is re-read on each play; only a change rebuilds the player, and only
        // then are stallJob and playJob cancelled at this point.
        DecodeMode mode = loadDecodeMode();
        if (mode != this.decodeMode) {
            Job stallJob = this.stallJob;
            if (stallJob != null) {
                stallJob.cancel(null);
            }
            Job playJob = this.playJob;
            if (playJob != null) {
                playJob.cancel(null);
            }
            // Освобождение старого плеера перед созданием нового.
            zu0 oldPlayer = player;
            oldPlayer.release();
            this.decodeMode = mode;
            zu0 newPlayer = player = createPlayer(mode);
            MutableStateFlow playerFlow = this.playerFlow;
            // Observers of playerFlow get the new instance before the source is set on it.
            playerFlow.setValue(newPlayer);
        }
        // The baseline for getElapsedMs, and so for the GIVE UP log, restarts here.
        playStartElapsedMs = SystemClock.elapsedRealtime();
        MediaKind type = spec.type;
        DecodeMode currentMode = this.decodeMode;
        long startMs = spec.startPositionMs;
        String url = spec.url;
        // Учётные данные в запросе и в пути маскируются перед записью в журнал.
        nc1 parsedUrl = null;
        try {
            mc1 urlBuilder = new mc1();
            urlBuilder.f(null, url);
            parsedUrl = urlBuilder.c();
        } catch (IllegalArgumentException e) {
            // Не разбирается как URL — ниже маскируем регулярными выражениями.
        }
        String safeUrl;
        // Example: "a=1&username=abc&password=xyz" becomes
        // "a=1&username=REDACTED&password=REDACTED"; each match stops at "&" or whitespace.
        if (parsedUrl == null) {
            Pattern usernamePattern = Pattern.compile("(username=)[^&\\s]*");
            String withoutUsername = usernamePattern.matcher(url).replaceAll("$1REDACTED");
            Pattern passwordPattern = Pattern.compile("(password=)[^&\\s]*");
            safeUrl = passwordPattern.matcher(withoutUsername).replaceAll("$1REDACTED");
        } else {
            mc1 redacted = parsedUrl.f();
            if (parsedUrl.h("username") != null) {
                redacted.i("username");
            }
            if (parsedUrl.h("password") != null) {
                redacted.i("password");
            }
            ArrayList segments = parsedUrl.f;
            // Path segments are handled only with three or more segments whose first, lowercased
            // with Locale.ROOT (so "Movie" is checked as "movie"), is in CREDENTIAL_PATH_ROOTS;
            // segments 1 and 2 then go through h.
            if (segments.size() >= 3) {
                Set credentialRoots = UrlRedactor.CREDENTIAL_PATH_ROOTS;
                String root = ((String) segments.get(0)).toLowerCase(Locale.ROOT);
                if (credentialRoots.contains(root)) {
                    redacted.h(1);
                    redacted.h(2);
                }
            }
            safeUrl = redacted.c().i;
        }
        log("PLAY kind=" + type + " decode=" + currentMode + " start=" + startMs + "ms url=" + safeUrl);
        // Fields for the new source are set before the player is touched.
        currentSpec = spec;
        pendingSpec = null;
        seekTarget = null;
        Job seekJob = this.seekJob;
        if (seekJob != null) {
            seekJob.cancel(null);
        }
        this.seekJob = null;
        MutableStateFlow playerState = this._playerState;
        PlaybackStats stats = new PlaybackStats(this.decodeMode, 191);
        playerState.setValue(stats);
        // The resume point starts at the requested start, e.g. a pendingSpec passed back in starts
        // from its rewritten position.
        resumePositionMs = spec.startPositionMs;
        // Each play starts with the full budget of four reconnect attempts.
        this.reconnectAttempts = 0;
        Job reconnectJob = this.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        Job playJob = this.playJob;
        if (playJob != null) {
            playJob.cancel(null);
        }
        Job fallbackJob = this.fallbackJob;
        if (fallbackJob != null) {
            fallbackJob.cancel(null);
        }
        MutableStateFlow playbackState = this._playbackState;
        PreparingState preparing = new PreparingState(spec);
        // PreparingState is published before the source is loaded.
        playbackState.setValue(preparing);
        player.t(spec.url);
        // Only VOD with a positive start position seeks; zero or negative starts and every non-VOD
        // kind get no seek.
        if (spec.type == MediaKind.VOD) {
            long startPositionMs = spec.startPositionMs;
            if (startPositionMs > 0L) {
                player.o(5, startPositionMs);
            }
        }
        player.W();
        zu0 current = player;
        current.k0();
        current.h0(1, true);
        // The playback coroutine is launched last, after the player has been configured.
        this.playJob = d80.A(this.scope, null, new PlaybackJobLambda(this, spec, null, 0), 3);
    }

    public final void applyParams(PlaybackParams spec) {
        // No params are compared first, so equal params still restart playback from scratch.
        play(spec);
    }

    public final void seekTo(long positionMs) {
        // The upper bound is the duration only when known and positive; an unknown or zero
        // duration gives Long.MAX_VALUE, and y62.v receives 0 and that bound with the request.
        Long durationMs = getDurationMs();
        long maxPositionMs;
        if (durationMs != null) {
            if (durationMs.longValue() <= 0L) {
                durationMs = null;
            }
            if (durationMs != null) {
                maxPositionMs = durationMs;
            } else {
                maxPositionMs = Long.MAX_VALUE;
            }
        } else {
            maxPositionMs = Long.MAX_VALUE;
        }
        long targetMs = y62.v(positionMs, 0L, maxPositionMs);
        MutableStateFlow playbackState = this._playbackState;
        // The snapshot is read from the state before the seek, so its other fields carry over into
        // the new state.
        PlaybackSnapshot playing = PlaybackSnapshot.extractInfo((PlaybackState) playbackState.getValue());
        // seekTarget is recorded and the seek issued whether or not a snapshot exists.
        this.seekTarget = targetMs;
        player.o(5, targetMs);
        // The state changes only when a PlaybackSnapshot can be derived from the current value.
        if (playing != null) {
            Long previousDurationMs = playing.duration;
            PlaybackState value = (PlaybackState) playbackState.getValue();
            Object newState;
            // A reconnecting state keeps its params and wraps the updated snapshot; any other
            // state with a snapshot is replaced by the updated snapshot itself.
            if (value instanceof ReconnectingState) {
                ReconnectingState reconnecting = (ReconnectingState) value;
                Long latestDurationMs = getDurationMs();
                // The duration falls back to the old snapshot's value when the player reports
                // none.
                PlaybackSnapshot info = PlaybackSnapshot.copyWith(playing, null, targetMs, latestDurationMs == null ? previousDurationMs : latestDurationMs, player.A(), null, null, 113);
                PlaybackParams reconnectSpec = reconnecting.spec;
                newState = new ReconnectingState(reconnectSpec, info);
            } else {
                Long latestDurationMs = getDurationMs();
                newState = PlaybackSnapshot.copyWith(playing, null, targetMs, latestDurationMs == null ? previousDurationMs : latestDurationMs, player.A(), null, null, 113);
            }
            playbackState.setValue(newState);
        }
    }

    public final void selectTrack(TrackType kind, int groupIndex, int trackIndex) {
        // Same mapping as buildTrackOptions: ordinal 0 to 1, ordinal 1 to 3, anything else throws.
        int ordinal = kind.ordinal();
        int trackType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            trackType = 3;
        } else {
            trackType = 1;
        }
        // trackIndex -1 takes a branch with no group lookup, so groupIndex is ignored there.
        if (trackIndex == -1) {
            dj0 selector = trackSelector;
            wi0 parameters = selector.d();
            vi0 builder = new vi0(parameters);
            builder.d(trackType);
            builder.f(trackType, true);
            selector.a(new wi0(builder));
            return;
        }
        List groups = player.J().a;
        ArrayList matching = new ArrayList<>();
        int size = groups.size();
        int index = 0;
        while (index < size) {
            Object group = groups.get(index);
            index++;
            if (((ew3) group).b.c == trackType) {
                matching.add(group);
            }
        }
        ew3 group = (ew3) CollectionsKt.getOrNull(matching, groupIndex);
        // An out-of-range groupIndex returns without changing the selector.
        if (group == null) {
            return;
        }
        dj0 selector = trackSelector;
        wi0 parameters = selector.d();
        vi0 builder = new vi0(parameters);
        builder.f(trackType, false);
        builder.d(trackType);
        // The override names a single track of the chosen group and is stored in builder.s under
        // override.a.
        wv3 override = new wv3(group.b, List.of(trackIndex));
        builder.s.put(override.a, override);
        // The parameters reach the player through trackSelector, which createPlayer wired into the
        // current instance.
        selector.a(new wi0(builder));
    }

    public final long getElapsedMs() {
        return SystemClock.elapsedRealtime() - playStartElapsedMs;
    }

    public final void reset() {
        // Unlike pause, reset also cancels the give-up and watch jobs and clears fallbackSpec,
        // pendingSpec and the resume point.
        Job giveUpJob = this.giveUpJob;
        if (giveUpJob != null) {
            giveUpJob.cancel(null);
        }
        this.giveUpJob = null;
        Job reconnectJob = this.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        Job playJob = this.playJob;
        if (playJob != null) {
            playJob.cancel(null);
        }
        Job stallJob = this.stallJob;
        if (stallJob != null) {
            stallJob.cancel(null);
        }
        Job fallbackJob = this.fallbackJob;
        if (fallbackJob != null) {
            fallbackJob.cancel(null);
        }
        Job watchJob = this.watchJob;
        if (watchJob != null) {
            watchJob.cancel(null);
        }
        seekTarget = null;
        // The same player instance is kept for the next play; only a decode-mode change in play
        // releases it.
        player.e0();
        currentSpec = null;
        pendingSpec = null;
        fallbackSpec = null;
        resumePositionMs = 0L;
        MutableStateFlow playbackState = this._playbackState;
        playbackState.setValue(IdleState.instance);
    }

    public final DecodeMode loadDecodeMode() {
        // A missing key, or a stored name that valueOf rejects such as one in different letter
        // case, falls back to AUTO.
        String stored = secureStore.getString("decode_mode");
        DecodeMode mode;
        if (stored != null) {
            Object parsed;
            try {
                parsed = DecodeMode.valueOf(stored);
            } catch (Throwable e) {
                parsed = y62.x(e);
            }
            mode = (DecodeMode) (parsed instanceof Result.Failure ? null : parsed);
            if (mode != null) {
                return mode;
            }
        }
        mode = DecodeMode.AUTO;
        return mode;
    }

    /**
     * Stops playback but keeps a pendingSpec that resumes from the saved position. Unlike reset(),
     * the give-up job and fallbackSpec stay untouched.
     */
    public final void pause() {
        PlaybackParams spec = this.currentSpec;
        if (spec == null) {
            return;
        }
        // Only a positive reading replaces the resume point, so a reading of 0 keeps the earlier
        // value from buildPlaybackInfo or play.
        if (spec.type == MediaKind.VOD) {
            long positionMs = player.G();
            if (positionMs > 0L) {
                resumePositionMs = positionMs;
            }
        }
        Job reconnectJob = this.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        Job playJob = this.playJob;
        if (playJob != null) {
            playJob.cancel(null);
        }
        Job stallJob = this.stallJob;
        if (stallJob != null) {
            stallJob.cancel(null);
        }
        Job fallbackJob = this.fallbackJob;
        if (fallbackJob != null) {
            fallbackJob.cancel(null);
        }
        Job watchJob = this.watchJob;
        if (watchJob != null) {
            watchJob.cancel(null);
        }
        seekTarget = null;
        player.e0();
        // With currentSpec cleared, a second pause returns at the null check and keeps the first
        // pendingSpec.
        this.currentSpec = null;
        // Built after the resume point is updated above, so it carries the newest position.
        pendingSpec = withResumePosition(spec);
        MutableStateFlow playbackState = this._playbackState;
        playbackState.setValue(IdleState.instance);
    }

    public final PlaybackParams withResumePosition(PlaybackParams spec) {
        MediaKind type = spec.type;
        MediaKind vod = MediaKind.VOD;
        long fallbackMs = 0L;
        if (type == vod) {
            long resumeMs = this.resumePositionMs;
            // A negative resume point becomes 0, e.g. -1 gives a start of 0 while 90000 stays
            // 90000; non-VOD params always restart at 0.
            return PlaybackParams.withStartPosition(spec, resumeMs >= 0L ? resumeMs : fallbackMs);
        }
        return PlaybackParams.withStartPosition(spec, 0L);
    }

    // Диагностические сообщения только формируются, вывод отключён.
    private static void log(String message) {
    }
}
