/*
 * Immutable set of five playback parameters, three longs and two floats. It is copied from a
 * PlaybackParamsBuilder and can be turned back into one by toBuilder. Equality and hashing cover
 * all five fields.
 */
package app.core;

public final class PlaybackParams2 {
    public final long minValue;
    public final long maxValue;
    public final long stepValue;
    public final float scale;
    public final float rate;

    static {
        // Class initialization builds an instance from a fresh builder and asks Util.fieldKey for
        // keys 0 through 4.
        new PlaybackParamsBuilder().build();
        Util.fieldKey(0);
        Util.fieldKey(1);
        Util.fieldKey(2);
        Util.fieldKey(3);
        Util.fieldKey(4);
    }

    public PlaybackParams2(PlaybackParamsBuilder playbackParamsBuilder) {
        long j = playbackParamsBuilder.minValue;
        long j2 = playbackParamsBuilder.maxValue;
        long j3 = playbackParamsBuilder.stepValue;
        float f = playbackParamsBuilder.scale;
        float f2 = playbackParamsBuilder.rate;
        this.minValue = j;
        this.maxValue = j2;
        this.stepValue = j3;
        this.scale = f;
        this.rate = f2;
    }

    public final PlaybackParamsBuilder toBuilder() {
        // The builder is created with argument 0 and then overwritten field by field, so it ends
        // up holding exactly this object's values.
        PlaybackParamsBuilder playbackParamsBuilder = new PlaybackParamsBuilder(0);
        playbackParamsBuilder.minValue = this.minValue;
        playbackParamsBuilder.maxValue = this.maxValue;
        playbackParamsBuilder.stepValue = this.stepValue;
        playbackParamsBuilder.scale = this.scale;
        playbackParamsBuilder.rate = this.rate;
        return playbackParamsBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackParams2)) {
            return false;
        }
        PlaybackParams2 playbackParams2 = (PlaybackParams2) obj;
        // Floats are compared with ==, so a NaN scale or rate never equals itself, and 0.0f equals
        // -0.0f.
        return this.minValue == playbackParams2.minValue && this.maxValue == playbackParams2.maxValue && this.stepValue == playbackParams2.stepValue && this.scale == playbackParams2.scale && this.rate == playbackParams2.rate;
    }

    @Override
    public final int hashCode() {
        long j = this.minValue;
        long j2 = this.maxValue;
        long j3 = this.stepValue;
        float f = this.scale;
        // Each long is folded to an int by xoring its high and low halves, then combined with
        // multiplier 31. A float contributes its bit pattern, except that the != 0.0f test is
        // false for -0.0f as well as 0.0f, so both contribute 0 and hashing agrees with equals.
        int iHashCode = ((((((int) (j ^ (j >>> 32))) * 31 + ((int) (j2 ^ (j2 >>> 32)))) * 31 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31;
        float f2 = this.rate;
        return iHashCode + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0);
    }
}
