/*
 * Mutable, reusable description of one period. It holds the period's identifiers, its window
 * index, its duration and position-in-window times, a placeholder flag and its ad playback state.
 * set overwrites every field at once, and equals and hashCode both cover all seven fields. The ad
 * query methods look groups up by index in the ad playback state and read per-group data such as
 * groupId, durations and trackGroupLengths.
 */
package app.core;

import java.util.Objects;

public final class TimelinePeriod {
    public Object uid;
    public Object id;

    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean isPlaceholder;
    public AdPlaybackInfo adPlaybackState;

    static {
        Messages.checkValues(0, 1, 2, 3, 4);
    }

    public TimelinePeriod() {
        // Starting from AdPlaybackInfo.NONE lets hashCode and the ad queries dereference
        // adPlaybackState before set is ever called.
        adPlaybackState = AdPlaybackInfo.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class; because the class is final, this differs from
        // instanceof only by rejecting null explicitly.
        if (obj == null || !TimelinePeriod.class.equals(obj.getClass())) {
            return false;
        }
        TimelinePeriod timelinePeriod = (TimelinePeriod) obj;
        return Objects.equals(id, timelinePeriod.id) && Objects.equals(uid, timelinePeriod.uid) && windowIndex == timelinePeriod.windowIndex && durationUs == timelinePeriod.durationUs && positionInWindowUs == timelinePeriod.positionInWindowUs && isPlaceholder == timelinePeriod.isPlaceholder && Objects.equals(adPlaybackState, timelinePeriod.adPlaybackState);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Object obj = id;
        // The hash starts at 7 × 31 = 217 plus id's hash, then folds in each later field as result
        // × 31 + field, with a null object counting as 0.
        int result = (217 + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = uid;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        int result2 = (((result + i) * 31) + windowIndex) * 31;
        long j = durationUs;
        // Each long is folded to an int by XOR of its high and low 32-bit halves, the same
        // reduction Long.hashCode uses.
        int i2 = (int) (j ^ (j >>> 32));
        long j2 = positionInWindowUs;
        return ((((((result2 + i2) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (isPlaceholder ? 1 : 0)) * 31) + adPlaybackState.hashCode();
    }

    /**
     * Argument order is id, uid, window index, duration, position, ad state, placeholder flag.
     * Note that id precedes uid and the ad state precedes the flag, which differs from the field
     * declaration order.
     */
    public final void set(Object obj, Object obj2, int i, long j, long j2, AdPlaybackInfo state, boolean z) {
        this.id = obj;
        this.uid = obj2;
        this.windowIndex = i;
        this.durationUs = j;
        this.positionInWindowUs = j2;
        this.adPlaybackState = state;
        this.isPlaceholder = z;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        adPlaybackState.getGroup(adGroupIndex).getClass();
        return 0L;
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        PlaylistVariants group = adPlaybackState.getGroup(adGroupIndex);
        // A groupId of -1 makes the method return Long.MIN_VALUE + 1 without touching durations.
        // Otherwise adIndexInAdGroup must lie within durations, or ArrayIndexOutOfBoundsException
        // follows.
        if (group.groupId != -1) {
            return group.durations[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        return adPlaybackState.getGroup(adGroupIndex).findNextGroupIndex(-1);
    }

    public final boolean isAdGroupPlayed(int adGroupIndex) {
        AdPlaybackInfo state = adPlaybackState;
        int count = state.groupCount;
        // Only when adGroupIndex is the last group is that group looked up. In every case where
        // the method returns normally, the result is false.
        if (adGroupIndex == count - 1 && adGroupIndex == --count) {
            state.getGroup(adGroupIndex).getClass();
        }
        return false;
    }

    public final boolean isAdGroupPlaceholder(int adGroupIndex) {
        adPlaybackState.getGroup(adGroupIndex).getClass();
        return false;
    }

    public final int getAdGroupIndexForPositionUs(long playerPositionUs) {
        AdPlaybackInfo state = adPlaybackState;
        long j = durationUs;
        int count = state.groupCount;
        // A position of Long.MIN_VALUE, or one at or beyond a duration other than Long.MIN_VALUE +
        // 1, returns -1 without scanning. With duration 1000, for example, position 1000 gives -1.
        if (playerPositionUs != Long.MIN_VALUE && (j == -9223372036854775807L || playerPositionUs < j)) {
            int i;
            for (i = 0; i < count; i++) {
                state.getGroup(i).getClass();
                state.getGroup(i).getClass();
                // The break can only happen for a negative position. For example, position -5
                // stops at the first group whose groupId is -1, or whose findNextGroupIndex(-1) is
                // below its groupId. A position of 0 or more scans every group and ends with i ==
                // count, giving -1.
                if (0L > playerPositionUs) {
                    PlaylistVariants group = state.getGroup(i);
                    int groupId = group.groupId;
                    if (groupId == -1 || group.findNextGroupIndex(-1) < groupId) {
                        break;
                    }
                }
            }
            if (i < count) {
                return i;
            }
            return -1;
        }
        return -1;
    }

    public final int getAdGroupIndexAfterPositionUs(long playerPositionUs) {
        AdPlaybackInfo state = adPlaybackState;
        int count = state.groupCount;
        int i = count - 1;
        if (i == count - 1) {
            state.getGroup(i).getClass();
        }
        // The walk starts at the last index and stops there at once for any non-negative position;
        // Long.MIN_VALUE also leaves i at the last index. Any other negative position walks past
        // index 0 to -1. With 3 groups and position 500, i is 2.
        while (i >= 0 && playerPositionUs != Long.MIN_VALUE) {
            state.getGroup(i).getClass();
            if (playerPositionUs >= 0) {
                break;
            }
            i--;
        }
        if (i >= 0) {
            PlaylistVariants group = state.getGroup(i);
            int i2 = group.groupId;
            if (i2 != -1) {
                // The chosen group qualifies when any of its first groupId trackGroupLengths
                // entries is 0 or 1. For example, groupId 2 with lengths {3, 1} returns i, while
                // {3, 4} returns -1.
                for (int i3 = 0; i3 < i2; i3++) {
                    int i4 = group.trackGroupLengths[i3];
                    if (i4 == 0 || i4 == 1) {
                        return i;
                    }
                }
                return -1;
            }
            return i;
        }
        return -1;
    }
}
