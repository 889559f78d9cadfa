/*
 * Holds everything the popup page needs. When the composer invokes it with its changed flags, it
 * builds a fresh PanelLambda from these fields and renders it. The callbacks are held in the app's
 * own functional types and adapted by method reference to the types PanelLambda takes, so each
 * still forwards to the same object. menuType chooses which page's options are shown.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The open menu's options in the player's popup: PanelLambda variant 1, whose
 * pages take the first track list (page 0, subtitles), the second (page 1, audio), the series'
 * episodes and the aspect ratios. Picking one hands it to its callback and closes the menu.
 */
public final class PopupContent implements kotlin.jvm.functions.Function2 {
    public final PageEvent menuType;
    public final ArrayList audioTracks;
    public final SuspendFunction onAudioSelect;
    public final UnaryAction onMenuChange;
    public final Action2 onInteraction;
    public final ArrayList subtitleTracks;
    public final SuspendFunction onSubtitleSelect;
    public final List episodes;
    public final Integer selectedEpisode;
    public final Set aspectRatios;
    public final UnaryAction onEpisodeSelect;
    public final AspectRatio aspectRatio;
    public final UnaryAction onAspectRatioSelect;

    public PopupContent(PageEvent menuType, ArrayList audioTracks, SuspendFunction onAudioSelect, UnaryAction onMenuChange,
            Action2 onInteraction, ArrayList subtitleTracks, SuspendFunction onSubtitleSelect, List episodes,
            Integer selectedEpisode, Set aspectRatios, UnaryAction onEpisodeSelect, AspectRatio aspectRatio,
            UnaryAction onAspectRatioSelect) {
        this.menuType = menuType;
        this.audioTracks = audioTracks;
        this.onAudioSelect = onAudioSelect;
        this.onMenuChange = onMenuChange;
        this.onInteraction = onInteraction;
        this.subtitleTracks = subtitleTracks;
        this.onSubtitleSelect = onSubtitleSelect;
        this.episodes = episodes;
        this.selectedEpisode = selectedEpisode;
        this.aspectRatios = aspectRatios;
        this.onEpisodeSelect = onEpisodeSelect;
        this.aspectRatio = aspectRatio;
        this.onAspectRatioSelect = onAspectRatioSelect;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // A new PanelLambda is made on every call, so nothing from one invocation carries over to
        // the next; it is drawn in Scope.INSTANCE with the composer and flags passed in.
        return new PanelLambda(menuType, audioTracks, (e41) onAudioSelect::invoke, (a41) onMenuChange::invoke, (z31) onInteraction::invoke,
                subtitleTracks, (e41) onSubtitleSelect::invoke, episodes, selectedEpisode, aspectRatios, (a41) onEpisodeSelect::invoke,
                aspectRatio, (a41) onAspectRatioSelect::invoke).i(Scope.INSTANCE, composerArg, changed);
    }
}
