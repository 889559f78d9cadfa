// Stand-in for media3's ExoPlayer (ExoPlayerImpl): it really opens the stream URL over HTTP and
// goes idle, buffering, ready, playing and ended on a clock. It decodes nothing.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerImpl extends PlayerBase {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** The stand-in plays a stream's bytes at this nominal rate, so 1000 bytes last one second. */
    public static final int BYTES_PER_SECOND = 1000;

    public final EventDispatcher listeners = new EventDispatcher();
    /** Repeat mode and shuffle as the control view sets them; one media item plays either way. */
    public int repeatMode;
    public boolean shuffleModeEnabled;
    /** media3's default seek increments. */
    public long seekBackIncrementMs = 5000, seekForwardIncrementMs = 15000;
    public final InternalPlayer internalPlayer;
    /**
     * No event ever reaches these listeners, where ExoPlayer passes its events to them through its
     * analytics collector.
     */
    public final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    /** The analytics collector that a metrics session registers with. */
    public final PresenterFactory presenterFactory = new PresenterFactory();
    public VideoSize videoSize = VideoSize.UNKNOWN;
    public int suppressionReason;
    /** The surface video would go to, the one the player made itself, and whether it follows a SurfaceHolder. */
    public android.view.Surface videoSurface, ownedSurface;
    public boolean usesHolderSurface;
    private int surfaceWidth, surfaceHeight;
    private final Handler handler;
    private final bh0 http;
    private final Runnable tick = this::update;
    private String url;
    private int state = 1;
    private boolean playWhenReady;
    private boolean playing;
    private boolean firstFrame;
    private long positionMs;
    // Uptime at which the position last started to move, or -1 while it stands still.
    private long clockMs = -1;
    private long durationMs = TIME_UNSET;
    private long loadedBytes;
    private boolean loadDone;
    // Counts the loads begun, so that news from a load that was dropped is ignored.
    private volatile int load;
    private HttpURLConnection connection;

    public PlayerImpl(Context context, bh0 http) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.http = http;
        internalPlayer = new InternalPlayer(handler.getLooper());
    }

    public void ensureAccess() {
        verifyApplicationThread();
    }

    public void setPlayWhenReadyInternal(int reason, boolean playWhenReady) {
        updatePlayWhenReady(reason, playWhenReady);
    }

    public void setRepeatModeInternal(int mode) {
        if (repeatMode != mode) {
            repeatMode = mode;
            for (PlayerListener l : listeners) l.onRepeatModeChanged(mode);
        }
    }

    /** The stand-in keeps no separate playback info to rebuild after a setting changes. */
    public void updateState() {
    }

    public void setVideoSurface(android.view.Surface surface) {
        videoSurface = surface;
    }

    /** Reports a new surface size to the listeners when it changed. */
    public void onSurfaceSizeChanged(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            for (PlayerListener l : listeners) l.onSurfaceSizeChanged(width, height);
        }
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /**
     * Fires no onTimelineChanged or onMediaItemTransition, which ExoPlayer sends when its playlist
     * changes.
     */
    public void setMediaItem(String url) {
        drop();
        this.url = url;
        positionMs = 0;
        clockMs = clockMs < 0 ? -1 : SystemClock.uptimeMillis();
        durationMs = TIME_UNSET;
        if (state != 1) {
            startLoading();
        }
    }

    public void prepare() {
        // With no URL this stays idle, where ExoPlayer's prepare on an empty playlist goes to
        // STATE_ENDED.
        if (state == 1 && url != null) {
            startLoading();
        }
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (PlayerListener l : listeners) l.onPlayWhenReadyChanged(reason, playWhenReady);
            update();
        }
    }

    public void seekTo(long positionMs) {
        long max = durationMs == TIME_UNSET ? Long.MAX_VALUE : durationMs;
        this.positionMs = Math.max(0, Math.min(positionMs, max));
        if (clockMs >= 0) {
            clockMs = SystemClock.uptimeMillis();
        }
        // From ended this goes straight to ready (3), and no onPositionDiscontinuity is sent,
        // where ExoPlayer passes through buffering and reports the seek as a discontinuity.
        if (state == 4 && this.positionMs < durationMs) {
            setState(3);
        }
        handler.post(tick);
    }

    public void stop() {
        drop();
        setState(1);
        update();
    }

    public void release() {
        stop();
        listeners.clear();
        analyticsListeners.clear();
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public long getCurrentPosition() {
        long position = clockMs < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - clockMs;
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    public long getDuration() {
        return durationMs;
    }

    public long getBufferedPosition() {
        long buffered = loadedBytes * 1000 / BYTES_PER_SECOND;
        return durationMs == TIME_UNSET ? buffered : Math.min(buffered, durationMs);
    }

    public Tracks getCurrentTracks() {
        return Tracks.EMPTY;
    }

    private void startLoading() {
        int id = ++load;
        loadedBytes = 0;
        loadDone = false;
        firstFrame = false;
        setState(2);
        update();
        String url = this.url;
        new Thread(() -> fetch(id, url), "StandInPlayerLoader").start();
    }

    // Runs on the loader thread and hands each piece of news to the player's thread.
    private void fetch(int id, String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            synchronized (this) {
                if (id != load) {
                    return;
                }
                connection = c;
            }
            c.setConnectTimeout(http.i);
            c.setReadTimeout(http.j);
            c.setInstanceFollowRedirects(true);
            if (http.m != null) {
                c.setRequestProperty("User-Agent", http.m);
            }
            int code = c.getResponseCode();
            if (code < 200 || code > 299) {
                throw new HttpException(code, url);
            }
            long length = c.getContentLengthLong();
            post(id, () -> {
                if (length >= 0) {
                    durationMs = length * 1000 / BYTES_PER_SECOND;
                }
            });
            byte[] buffer = new byte[8192];
            try (InputStream in = c.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    int read = n;
                    post(id, () -> loaded(read, false));
                }
            }
            post(id, () -> loaded(0, true));
        } catch (IOException e) {
            int code = e instanceof HttpException ? 2004 : e instanceof SocketTimeoutException ? 2002 : 2001;
            post(id, () -> fail(new ErrorEvent("Source error", e, code)));
        }
    }

    private void post(int id, Runnable news) {
        handler.post(() -> {
            if (id == load) {
                news.run();
            }
        });
    }

    private void loaded(int bytes, boolean done) {
        loadedBytes += bytes;
        if (done) {
            loadDone = true;
            if (durationMs == TIME_UNSET) {
                durationMs = loadedBytes * 1000 / BYTES_PER_SECOND;
            }
        }
        // Any first bytes make it ready, where ExoPlayer waits until enough media is buffered.
        if (state == 2) {
            // Ready, the tracks of what it opened are known: the stand-in decodes none, so it reports none.
            for (PlayerListener l : listeners) l.onTracksChanged(getCurrentTracks());
            setState(3);
        }
        update();
    }

    private void fail(ErrorEvent error) {
        drop();
        state = 1;
        update();
        for (PlayerListener l : listeners) l.onPlayerErrorChanged(error);
        for (PlayerListener l : listeners) l.onPlayerError(error);
        for (PlayerListener l : listeners) l.onPlaybackStateChanged(1);
    }

    // Ends the current load; its thread's later news is ignored.
    private void drop() {
        load++;
        synchronized (this) {
            if (connection != null) {
                // A loader blocked on the connection holds its lock, so it is closed off this thread.
                new Thread(connection::disconnect, "StandInPlayerClose").start();
                connection = null;
            }
        }
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            for (PlayerListener l : listeners) l.onPlaybackStateChanged(state);
        }
    }

    // Starts or stops the clock, renders the first frame once ready and ends at the duration.
    private void update() {
        handler.removeCallbacks(tick);
        // Reported even with no surface set, where ExoPlayer reports a first frame only once one
        // is drawn to a surface.
        if (state == 3 && !firstFrame) {
            firstFrame = true;
            for (PlayerListener l : listeners) l.onRenderedFirstFrame();
        }
        boolean ended = state == 3 && loadDone && getCurrentPosition() >= durationMs;
        // Playing is not held back by loadedBytes: the clock may run past getBufferedPosition with
        // no return to buffering, unlike ExoPlayer, which rebuffers when playback catches up with
        // the loaded data.
        boolean nowPlaying = state == 3 && !ended && playWhenReady && suppressionReason == 0;
        if (nowPlaying != playing) {
            positionMs = getCurrentPosition();
            clockMs = nowPlaying ? SystemClock.uptimeMillis() : -1;
            playing = nowPlaying;
            for (PlayerListener l : listeners) l.onIsPlayingChanged(nowPlaying);
        }
        if (ended) {
            setState(4);
        } else if (playing && loadDone) {
            handler.postDelayed(tick, durationMs - getCurrentPosition());
        }
    }
}
