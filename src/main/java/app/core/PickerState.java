/*
 * An immutable snapshot of the live TV screen; every change builds a new instance through copy.
 * copy takes all thirteen fields plus a keep mask that chooses, per field, between the old value
 * and the argument. Bits run in constructor order, 1 for groups doubling up to 0x1000 for
 * hasOrderChanges, so callers set every bit except those of the fields they change.
 */
package app.core;

import java.util.List;
import java.util.Set;

/**
 * The live TV screen's state: the group list and the channels of the selected group, the focus in
 * both, the channel that plays, the favourite channel ids and the group reorder mode.
 */
public final class PickerState {
    public final List groups;
    public final List channels;
    public final String selectedGroup;
    public final int focusedGroup;
    public final int focusedChannel;
    public final boolean loadingChannels;
    public final boolean idle;
    public final SearchResult pendingResult;
    public final Integer activeId;
    public final Set favoriteIds;
    public final boolean reorderMode;
    public final String pendingGroup;
    public final boolean hasOrderChanges;

    public PickerState(List groups, List channels, String selectedGroup, int focusedGroup, int focusedChannel, boolean loadingChannels, boolean idle, SearchResult pendingResult, Integer activeId, Set favoriteIds, boolean reorderMode, String pendingGroup, boolean hasOrderChanges) {
        this.groups = groups;
        this.channels = channels;
        this.selectedGroup = selectedGroup;
        this.focusedGroup = focusedGroup;
        this.focusedChannel = focusedChannel;
        this.loadingChannels = loadingChannels;
        this.idle = idle;
        this.pendingResult = pendingResult;
        this.activeId = activeId;
        this.favoriteIds = favoriteIds;
        this.reorderMode = reorderMode;
        this.pendingGroup = pendingGroup;
        this.hasOrderChanges = hasOrderChanges;
    }

    // Each set bit of keep (1 for groups up to 0x1000 for hasOrderChanges) keeps that field of
    // source instead of the argument.
    public static PickerState copy(PickerState source, List groups, List channels, String selectedGroup, int focusedGroup, int focusedChannel, boolean loadingChannels, boolean idle, SearchResult pendingResult, Integer activeId, Set favoriteIds, boolean reorderMode, String pendingGroup, boolean hasOrderChanges, int keep) {
        // For example keep 0x1FE7 has every bit but 8 and 0x10 set, so only focusedGroup and
        // focusedChannel come from the arguments and the rest from source; keep 0 takes every
        // argument, and 0x1FFF returns a copy of source.
        return new PickerState((keep & 1) != 0 ? source.groups : groups,
                (keep & 2) != 0 ? source.channels : channels,
                (keep & 4) != 0 ? source.selectedGroup : selectedGroup,
                (keep & 8) != 0 ? source.focusedGroup : focusedGroup,
                (keep & 0x10) != 0 ? source.focusedChannel : focusedChannel,
                (keep & 0x20) != 0 ? source.loadingChannels : loadingChannels,
                (keep & 0x40) != 0 ? source.idle : idle,
                (keep & 0x80) != 0 ? source.pendingResult : pendingResult,
                (keep & 0x100) != 0 ? source.activeId : activeId,
                (keep & 0x200) != 0 ? source.favoriteIds : favoriteIds,
                (keep & 0x400) != 0 ? source.reorderMode : reorderMode,
                (keep & 0x800) != 0 ? source.pendingGroup : pendingGroup,
                (keep & 0x1000) != 0 ? source.hasOrderChanges : hasOrderChanges);
    }
}
