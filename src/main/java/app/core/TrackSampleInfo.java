/*
 * Immutable description of a media track sample, carrying type, flags, format, a time range in
 * microseconds, dimensions and two opaque objects. Its equality and hash cover all nine fields.
 */
package app.core;

import java.util.Objects;

public final class TrackSampleInfo {
    public final Object extra;
    public final Object manifest;
    public final MediaItem2 format;
    public final int height;
    public final long endUs;
    public final int type;
    public final int flags;
    public final int width;
    public final long startUs;

    public TrackSampleInfo(
            Object manifest,
            int type,
            MediaItem2 format,
            Object extra,
            int flags,
            long startUs,
            long endUs,
            int width,
            int height
    ) {
        this.manifest = manifest;
        this.type = type;
        this.format = format;
        this.extra = extra;
        this.flags = flags;
        this.startUs = startUs;
        this.endUs = endUs;
        this.width = width;
        this.height = height;
    }

    static {
        // Runs once at class load, before any instance exists.
        Messages.checkValues(0, 1, 2, 3, 4);
        KeyUtil.keyOf(5);
        KeyUtil.keyOf(6);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }

        // Requires the exact same class, so subclass instances never compare equal.
        if (obj != null && TrackSampleInfo.class == obj.getClass()) {
            TrackSampleInfo other = (TrackSampleInfo) obj;
            // Primitive fields are compared first, and the object fields use Objects.equals, so
            // null equals null.
            equals = this.type == other.type && this.flags == other.flags && this.startUs == other.startUs && this.endUs == other.endUs && this.width == other.width && this.height == other.height && Objects.equals(this.format, other.format) && Objects.equals(this.manifest, other.manifest) && Objects.equals(this.extra, other.extra);
        } else {
            equals = false;
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        final Integer type = Integer.valueOf(this.type);
        final Integer flags = Integer.valueOf(this.flags);
        final Long startUs = Long.valueOf(this.startUs);
        final Long endUs = Long.valueOf(this.endUs);
        final Integer width = Integer.valueOf(this.width);
        final Integer height = Integer.valueOf(this.height);
        final Object manifest = this.manifest;

        // Hashes the same nine fields that equals compares, keeping equal instances with equal
        // hashes.
        return Objects.hash(manifest, type, this.format, this.extra, flags, startUs, endUs, width, height);
    }
}
