// Stand-in for media3's Player.Listener: callbacks of a player, each empty by default.
package app.core;

import java.util.List;

public interface PlayerListener {
    default void onAudioSessionIdChanged(int audioSessionId) {}
    default void onCueChanged(CueGroup cueGroup) {}
    default void onCues(List cues) {}
    default void onDeviceVolumeChanged(boolean muted) {}
    default void onEvents(PlayerEvents events) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onMediaItemTransition(MediaItem2 mediaItem, int reason) {}
    /**
     * The reason comes first here; media3's listener takes (oldPosition, newPosition, reason).
     */
    default void onPositionDiscontinuity(int reason, TrackSampleInfo oldPosition, TrackSampleInfo newPosition) {}
    default void onIsLoadingChanged(boolean isLoading) {}
    default void onPlayWhenReadyChanged(int reason) {}
    default void onPlaybackSuppressionReasonChanged(int reason) {}
    default void onShuffleModeEnabledChanged(boolean enabled) {}
    default void onSeekProcessed() {}
    /** A no-argument event of the player (FlexibleHandler's default kind). */
    default void onNotified() {}
    default void onTimelineChanged(xu3 timeline, int reason) {}
    default void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {}
    default void onSkipSilenceEnabledChanged(boolean enabled) {}
    default void onDeviceVolumeChanged(int volume, boolean muted) {}
    /**
     * This and the next take an int here; media3 passes the increment as a long.
     */
    default void onSeekBackIncrementChanged(int incrementMs) {}
    default void onSeekForwardIncrementChanged(int incrementMs) {}
    default void onLoadingChanged(boolean isLoading) {}
    default void onSurfaceSizeChanged(int width, int height) {}
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
    default void onMetadata(TimedEntries metadata) {}
    /**
     * The reason comes first here; media3's listener takes (playWhenReady, reason).
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    default void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {}
    default void onPlaybackStateChanged(int state) {}
    default void onPlayerError(ErrorEvent error) {}
    default void onPlayerErrorChanged(ErrorEvent error) {}
    default void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {}
    default void onPositionDiscontinuity(int reason) {}
    default void onRenderedFirstFrame() {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onShuffleModeChanged(int shuffleMode) {}
    default void onSkipSilenceChanged(boolean skipSilence) {}
    default void onTimelineChanged(TimedEntries timeline) {}
    default void onTracksChanged(Tracks tracks) {}
    default void onVideoSizeChanged(VideoSize videoSize) {}
    default void onVolumeChanged(int volume, boolean muted) {}
}
