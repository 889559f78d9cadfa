/*
 * Immutable snapshot of video playback details: decoder and codec names, optional frame size and
 * rate, a dropped-frame count, the decode mode, and whether the first frame has rendered. The
 * static copy builds a new snapshot, using a bit mask to pick which fields come from the existing
 * object and which come from the arguments. The two-argument constructor builds an empty snapshot
 * holding only a decode mode. equals, hashCode and toString all cover the eight fields.
 */
package app.core;

public final class PlaybackStats
{
    public final String decoderName;

    public final String codec;

    /**
     * Width, height and frame rate are boxed and may be null; equals and hashCode treat null as an
     * ordinary value.
     */
    public final Integer width;

    public final Integer height;

    public final Float frameRate;

    public final int droppedFrames;

    public final DecodeMode decodeMode;
    public final boolean renderedFirstFrame;

    public PlaybackStats(
        String decoderName,
        String codec,
        Integer width,
        Integer height,
        Float frameRate,
        int droppedFrames,
        DecodeMode decodeMode,
        boolean renderedFirstFrame
    ) {
        // decodeMode is the only argument passed to Intrinsics.q with its name; every other
        // reference is stored as given.
        Intrinsics.q(decodeMode, "decodeMode");
        this.decoderName = decoderName;
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.droppedFrames = droppedFrames;
        this.decodeMode = decodeMode;
        this.renderedFirstFrame = renderedFirstFrame;
    }

    // Each set bit in mask keeps the matching field of playbackStats instead of the argument.
    public static PlaybackStats copy(PlaybackStats playbackStats, String decoderName, String codec, Integer width, Integer height, Float frameRate, int droppedFrames, DecodeMode decodeMode, int mask) {
        // Bit values run 1, 2, 4 and so on up to 128 in field order. For example, mask 5 keeps
        // decoderName and width from playbackStats and takes codec, height and the rest from the
        // arguments.
        String newDecoderName = (mask & 1) != 0 ? playbackStats.decoderName : decoderName;
        String newCodec = (mask & 2) != 0 ? playbackStats.codec : codec;
        Integer newWidth = (mask & 4) != 0 ? playbackStats.width : width;
        Integer newHeight = (mask & 8) != 0 ? playbackStats.height : height;
        Float newFrameRate = (mask & 16) != 0 ? playbackStats.frameRate : frameRate;
        int newDroppedFrames = (mask & 32) != 0 ? playbackStats.droppedFrames : droppedFrames;
        DecodeMode newDecodeMode = (mask & 64) != 0 ? playbackStats.decodeMode : decodeMode;
        // There is no argument for this flag, so without bit 128 the copy gets true; mask 128
        // keeps the old value.
        boolean newRenderedFirstFrame = true;
        if ((mask & 128) != 0) {
            newRenderedFirstFrame = playbackStats.renderedFirstFrame;
        }
        // This dereferences playbackStats, so a null source fails even when the mask keeps none of
        // its fields.
        playbackStats.getClass();
        Intrinsics.q(newDecodeMode, "decodeMode");
        return new PlaybackStats(newDecoderName, newCodec, newWidth, newHeight, newFrameRate, newDroppedFrames, newDecodeMode, newRenderedFirstFrame);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackStats)) {
            return false;
        }
        PlaybackStats playbackStats = (PlaybackStats) obj;
        return Intrinsics.l(this.decoderName, playbackStats.decoderName) && Intrinsics.l(this.codec, playbackStats.codec) && Intrinsics.l(this.width, playbackStats.width) && Intrinsics.l(this.height, playbackStats.height) && Intrinsics.l(this.frameRate, playbackStats.frameRate) && this.droppedFrames == playbackStats.droppedFrames && this.decodeMode == playbackStats.decodeMode && this.renderedFirstFrame == playbackStats.renderedFirstFrame;
    }

    public final int hashCode() {
        String decoderName = this.decoderName;
        // Uses the usual multiply-by-31 pattern, with null fields contributing 0 and the boolean
        // adding 1231 or 1237 as Boolean.hashCode does.
        int hashDecoder = (decoderName == null ? 0 : decoderName.hashCode()) * 31;
        String codec = this.codec;
        int hashCodec = (hashDecoder + (codec == null ? 0 : codec.hashCode())) * 31;
        Integer width = this.width;
        int hashWidth = (hashCodec + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int hashHeight = (hashWidth + (height == null ? 0 : height.hashCode())) * 31;
        Float frameRate = this.frameRate;
        // Fields are folded in declaration order; reordering them changes the hash values but not
        // equality.
        return ((this.decodeMode.hashCode() + ((((hashHeight + (frameRate != null ? frameRate.hashCode() : 0)) * 31) + this.droppedFrames) * 31)) * 31) + (this.renderedFirstFrame ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaybackStats(decoderName=").append(this.decoderName).append(", codec=").append(this.codec).append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", frameRate=");
        builder.append(this.frameRate);
        builder.append(", droppedFrames=");
        builder.append(this.droppedFrames);
        builder.append(", decodeMode=");
        builder.append(this.decodeMode);
        builder.append(", renderedFirstFrame=");
        builder.append(this.renderedFirstFrame);
        builder.append(")");
        return builder.toString();
    }

    public PlaybackStats(DecodeMode decodeMode, int mask) {
        // Bit 64 replaces the given mode with DecodeMode.AUTO, so new PlaybackStats(mode, 64)
        // yields AUTO. All other fields start as null, 0 or false.
        this(null, null, null, null, null, 0, (mask & 64) != 0 ? DecodeMode.AUTO : decodeMode, false);
    }
}
