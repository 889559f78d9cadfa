/*
 * Value record of how far one item has been watched: content type and id, position and duration in
 * milliseconds, and the update time. equals compares all five fields, with contentType compared by
 * reference, and hashCode mixes the same fields with a multiplier of 31, so equal records hash
 * alike.
 */
package app.core;

public final class WatchProgress {
    public final MediaKind2 contentType;
    public final int contentId;
    public final long durationMs;
    public final long positionMs;
    public final long updatedAt;

    /**
     * Note the argument order: position comes before duration, and updatedAt comes last.
     */
    public WatchProgress(MediaKind2 mediaKind2, int i, long j, long j2, long j3) {
        this.contentType = mediaKind2;
        this.contentId = i;
        this.positionMs = j;
        this.durationMs = j2;
        this.updatedAt = j3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchProgress)) {
            return false;
        }
        WatchProgress watchProgress = (WatchProgress) obj;
        if (this.contentType != watchProgress.contentType || this.contentId != watchProgress.contentId || this.positionMs != watchProgress.positionMs || this.durationMs != watchProgress.durationMs || this.updatedAt != watchProgress.updatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.updatedAt) + (((this.contentType.hashCode() * 31 + this.contentId) * 31 + Long.hashCode(this.positionMs)) * 31 + Long.hashCode(this.durationMs)) * 31;
    }

    public final String toString() {
        return "WatchProgress(contentType=" + this.contentType + ", contentId=" + this.contentId + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", updatedAt=" + this.updatedAt + ')';
    }
}
