package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The open menu's options in the player's popup: the subtitle or audio tracks, the series'
 * episodes or the aspect ratios, the chosen one marked. Picking one hands it to its callback
 * (a track as its group and track index) and closes the menu.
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
        ComposerImpl composer = (ComposerImpl) composerArg;
        List options = menuType == PageEvent.SUBTITLES ? subtitleTracks : menuType == PageEvent.AUDIO ? audioTracks
                : menuType == PageEvent.EPISODES ? episodes : new ArrayList(aspectRatios);
        for (int i = 0; i < options.size(); i++) {
            Object option = options.get(i);
            String label;
            boolean chosen;
            if (option instanceof TrackOption) {
                label = ((TrackOption) option).label;
                chosen = ((TrackOption) option).isSelected;
            } else if (option instanceof Episode) {
                Episode episode = (Episode) option;
                label = "S" + episode.season + "E" + episode.number + " " + episode.title;
                chosen = selectedEpisode != null && selectedEpisode == episode.episodeId;
            } else {
                label = ((AspectRatio) option).label;
                chosen = option == aspectRatio;
            }
            composer.startMovableGroup(-6, option);
            Messages.playerButton((chosen ? "\u25b8 " : "") + label, null, () -> {
                onInteraction.invoke();
                if (option instanceof TrackOption) {
                    TrackOption track = (TrackOption) option;
                    (track.kind == TrackType.AUDIO ? onAudioSelect : onSubtitleSelect).invoke(track.groupIndex, track.trackIndex);
                } else if (option instanceof Episode) {
                    onEpisodeSelect.invoke(((Episode) option).episodeId);
                } else {
                    onAspectRatioSelect.invoke(option);
                }
                return onMenuChange.invoke(null);
            }, androidx.compose.ui.platform.a.a(Modifiers.Companion, "player_option_" + i), composer);
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
