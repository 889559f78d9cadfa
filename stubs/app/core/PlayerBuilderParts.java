// Stand-ins for the media3 pieces PlaybackController.createPlayer builds a player from, under their short
// names: ExoPlayer.Builder (mu0), DefaultRenderersFactory (gi0), MediaCodecSelector (wx0), the builder's
// suppliers (zh0), DefaultLoadControl (wh0), DefaultAllocator (bf0), DefaultExtractorsFactory (sg0),
// DefaultMediaSourceFactory (ai0), and Kotlin's NoWhenBranchMatchedException (g30). The stand-in player
// (zu0) takes what the builder holds: the HTTP settings of its data source factory and the codec selector.
package app.core;

import android.content.Context;

/** ExoPlayer.Builder: c renderers, d media sources, e track selector, f load control; u once built. */
final class mu0 {
    final Context context;
    zh0 c, d, e, f;
    boolean u;

    /**
     * c to f start null, where ExoPlayer.Builder(Context) sets a default supplier for each.
     */
    mu0(Context context) {
        this.context = context;
    }
}

/** DefaultRenderersFactory: c the extension renderer mode, d the codec selector. */
final class gi0 {
    int c;
    wx0 d;

    gi0(Context context) {
    }
}

/** MediaCodecSelector: the decoders a decode mode may use (new wx0(18) the default, j hardware only, k software only). */
final class wx0 {
    static final wx0 j = new wx0(1), k = new wx0(2);
    final int kind;

    wx0(int kind) {
        this.kind = kind;
    }
}

/** A builder supplier (kind 1 load control, 2 track selector, 3 media source factory, 4 renderers factory) of its value. */
final class zh0 {
    final int kind;
    final Object value;

    zh0(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

/** DefaultLoadControl: its buffer durations in ms. */
final class wh0 {
    final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs;

    /**
     * Checks no duration against another and drops the allocator, where DefaultLoadControl asserts
     * their order in its constructor.
     */
    wh0(bf0 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, boolean prioritizeTime) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    /** assertGreaterOrEqual: value1 must be at least value2. */
    static void a(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}

/** DefaultAllocator. */
final class bf0 {
}

/** DefaultExtractorsFactory. */
final class sg0 {
}

/** DefaultMediaSourceFactory over a data source factory and an extractors factory. */
final class ai0 {
    final eg1 dataSourceFactory;

    /**
     * The extractors factory is ignored, unlike in DefaultMediaSourceFactory.
     */
    ai0(eg1 dataSourceFactory, sg0 extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}

/** Kotlin's NoWhenBranchMatchedException. */
final class g30 extends kotlin.NoWhenBranchMatchedException {
}
