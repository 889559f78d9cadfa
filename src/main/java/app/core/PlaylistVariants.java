/*
 * Holds one variant group: parallel arrays of lengths, formats, durations and names, plus a URI
 * array derived from the formats. Equality and hashing compare the ids and the array contents but
 * not the derived URIs. findNextGroupIndex scans the lengths for the next entry equal to 0 or 1.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class PlaylistVariants {
    public final int groupId;
    public final int groupType;
    public final int[] trackGroupLengths;
    public final MediaItem2[] formats;
    public final long[] durations;
    public final Uri[] uris;
    public final String[] names;

    static {
        Messages.checkValues(0, 1, 2, 3, 4);
        Messages.checkValues(5, 6, 7, 8, 9);
        Util.G(10);
    }

    public PlaylistVariants(int groupId, int groupType, int[] trackGroupLengths, MediaItem2[] formats, long[] durations, String[] names) {
        // CollectionUtils.v receives the check that lengths and formats line up, since uris is
        // sized from formats.
        CollectionUtils.v(trackGroupLengths.length == formats.length);
        this.groupId = groupId;
        this.groupType = groupType;
        this.trackGroupLengths = trackGroupLengths;
        this.formats = formats;
        this.durations = durations;
        this.uris = new Uri[formats.length];
        for (int index = 0; index < this.uris.length; index++) {
            MediaItem2 mediaItem2 = formats[index];
            // A null format leaves a null URI at that index.
            this.uris[index] = mediaItem2 == null ? null : mediaItem2.localConfiguration.uri;
        }
        this.names = names;
    }

    public final int findNextGroupIndex(int start) {
        int next = start + 1;
        while (true) {
            int[] lengths = this.trackGroupLengths;
            // Returns the first index after start whose length is 0 or 1, or the array length if
            // there is none: lengths [1,2,2,0] with start 0 give 3.
            if (next >= lengths.length || lengths[next] == 0 || lengths[next] == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && PlaylistVariants.class == obj.getClass() && this.groupId == ((PlaylistVariants) obj).groupId && this.groupType == ((PlaylistVariants) obj).groupType && Arrays.equals(this.formats, ((PlaylistVariants) obj).formats) && Arrays.equals(this.trackGroupLengths, ((PlaylistVariants) obj).trackGroupLengths) && Arrays.equals(this.durations, ((PlaylistVariants) obj).durations) && Arrays.equals(this.names, ((PlaylistVariants) obj).names);
    }

    public final int hashCode() {
        int base = (this.groupId * 31 + this.groupType) * 31;
        // zero is folded in at two places, keeping the 31-step layout while adding nothing.
        int zero = (int) 0L;
        int formatsHash = (Arrays.hashCode(this.formats) + (base + zero) * 31) * 31;
        int lengthsHash = (Arrays.hashCode(this.trackGroupLengths) + formatsHash) * 31;
        return (((Arrays.hashCode(this.durations) + lengthsHash) * 31 + zero) * 961 + Arrays.hashCode(this.names)) * 31;
    }
}
