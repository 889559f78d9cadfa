/*
 * Routes clicks, popup dismissals and player event batches between a ControlsOverlay and its
 * player. onClick compares the clicked view by identity against the overlay's buttons. When a
 * player reference is set, it runs the matching player command, but only if that command number is
 * reported available. Menu buttons cancel the overlay's visibility timer and open a menu, and
 * onDismiss restarts that timer only when dismissRefresh is set. onEvents maps player event codes
 * onto overlay refresh methods; every other listener callback is empty, so per-change callbacks
 * cause no UI work here.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.List;

public final class PlayerControlsListener implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * The overlay supplies the buttons, menus, timer and player reference that every handler here
     * reads.
     */
    public final ControlsOverlay controller;

    public PlayerControlsListener(ControlsOverlay controlsOverlay) {
        this.controller = controlsOverlay;
    }

    @Override
    public final void onClick(View view) {
        // The button references are read once so each branch can compare the clicked view by
        // identity; a view matching no button only restarts the timer.
        ControlsOverlay listener = this.controller;
        ImageView settingsView = listener.settingsButton;
        View episodesView = listener.episodesButton;
        View subtitlesView = listener.subtitlesButton;
        View audioView = listener.audioButton;
        VisibilityTimer visibilityTimer = listener.visibilityTimer;
        PlayerRef player = listener.playerRef;
        // With no player attached, every click is ignored, including menu buttons and the timer
        // restart.
        if (player != null) {
            // The timer restarts before dispatch, so any click with a player extends it, even one
            // whose command turns out to be unavailable; the menu branches then cancel it again.
            visibilityTimer.restart();
            if (listener.nextButton == view) {
                // Each transport branch returns whether or not its command ran, so one click is
                // handled by at most one branch.
                if (((PlayerBase) player).isCommandAvailable(9)) {
                    ((PlayerBase) player).seekToNext();
                    return;
                }
                return;
            }
            if (listener.previousButton == view) {
                if (((PlayerBase) player).isCommandAvailable(7)) {
                    ((PlayerBase) player).seekToPrevious();
                    return;
                }
                return;
            }
            if (listener.forwardButton == view) {
                // Skipping forward needs both a playback state other than 4 and command 12; rewind
                // below checks only its command, so it still runs in state 4.
                if (((PlayerImpl) player).getPlaybackState() != 4 && ((PlayerBase) player).isCommandAvailable(12)) {
                    PlayerBase base = (PlayerBase) player;
                    PlayerImpl engine = (PlayerImpl) base;
                    // ensureAccess is called before every engine field read or change in this
                    // method.
                    engine.ensureAccess();
                    base.seekInternal(12, engine.seekForwardIncrementMs);
                    return;
                }
                return;
            }
            if (listener.rewindButton == view) {
                if (((PlayerBase) player).isCommandAvailable(11)) {
                    PlayerBase base = (PlayerBase) player;
                    PlayerImpl engine = (PlayerImpl) base;
                    engine.ensureAccess();
                    // The back increment is negated so seekInternal gets a signed offset; with a
                    // 10000 ms increment the call passes -10000.
                    base.seekInternal(11, -engine.seekBackIncrementMs);
                    return;
                }
                return;
            }
            if (listener.playPauseButton == view) {
                // PlaybackHelper decides from the player and the overlay's command flags whether
                // this press plays. Otherwise play-when-ready is set to false with code 1, and
                // only when command 1 is available.
                if (PlaybackHelper.shouldPlay(player, listener.playCommandFlags)) {
                    PlaybackHelper.play(player);
                    return;
                } else {
                    if (((PlayerBase) player).isCommandAvailable(1)) {
                        PlayerImpl engine = (PlayerImpl) player;
                        engine.ensureAccess();
                        engine.setPlayWhenReadyInternal(1, false);
                        return;
                    }
                    return;
                }
            }
            if (listener.repeatButton == view) {
                if (((PlayerBase) player).isCommandAvailable(15)) {
                    PlayerImpl engine = (PlayerImpl) player;
                    engine.ensureAccess();
                    // Picks the next repeat mode after the current one, in the cycle 0, 1, 2, that
                    // the overlay's mask allows; mode 0 needs no bit, mode 1 needs bit 1 and mode
                    // 2 needs bit 2.
                    int currentRepeatMode = engine.repeatMode;
                    int availableModes = listener.repeatModeMask;
                    int targetRepeatMode = currentRepeatMode;
                    // Only two steps are tried, so the loop never re-selects the current mode; if
                    // neither candidate qualifies, the starting value is kept. Current 0 with mask
                    // 2 tries 1 (rejected), then 2 (taken); current 1 with mask 0 tries 2
                    // (rejected), then 0 (taken); current 0 with mask 0 stays 0.
                    int i = 1;
                    while (true) {
                        if (i <= 2) {
                            int tempRepeatMode = (currentRepeatMode + i) % 3;
                            if (tempRepeatMode == 0) {
                                targetRepeatMode = tempRepeatMode;
                                break;
                            }
                            if (tempRepeatMode != 1) {
                                if (tempRepeatMode == 2 && (availableModes & 2) != 0) {
                                    targetRepeatMode = tempRepeatMode;
                                    break;
                                }
                            } else if ((availableModes & 1) != 0) {
                                targetRepeatMode = tempRepeatMode;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    // setRepeatModeInternal is called even when the mode is unchanged, as in the
                    // current-0, mask-0 case.
                    engine.setRepeatModeInternal(targetRepeatMode);
                    return;
                }
                return;
            }
            if (listener.shuffleButton == view) {
                if (((PlayerBase) player).isCommandAvailable(14)) {
                    PlayerImpl engine = (PlayerImpl) player;
                    engine.ensureAccess();
                    boolean newShuffleEnabled = !engine.shuffleModeEnabled;
                    EventDispatcher dispatcher = engine.listeners;
                    engine.ensureAccess();
                    // On a change, the flag is stored first. Then a message built from code 12 and
                    // 1 or 0 goes to the internal player's handler, event 9 is queued, the state
                    // is updated and the queued events are flushed, in that order.
                    if (engine.shuffleModeEnabled != newShuffleEnabled) {
                        engine.shuffleModeEnabled = newShuffleEnabled;
                        MessageHandler handler = engine.internalPlayer.handler;
                        handler.getClass();
                        PooledMessage message = MessageHandler.acquireMessage();
                        message.message = handler.handler.obtainMessage(12, newShuffleEnabled ? 1 : 0, 0);
                        message.send();
                        EventDispatcher ev = dispatcher;
                        ev.queueEvent(9, new ShuffleEvent(0, newShuffleEnabled));
                        engine.updateState();
                        dispatcher.flushEvents();
                        return;
                    }
                    return;
                }
                return;
            }
            if (audioView == view) {
                // The timer stays cancelled while a menu is shown; onDismiss restarts it only if
                // the overlay's dismissRefresh flag is set.
                visibilityTimer.cancel();
                listener.showMenu(listener.audioMenu, audioView);
                return;
            }
            if (subtitlesView == view) {
                visibilityTimer.cancel();
                listener.showMenu(listener.subtitlesMenu, subtitlesView);
                return;
            }
            if (episodesView == view) {
                visibilityTimer.cancel();
                listener.showMenu(listener.episodesMenu, episodesView);
            } else if (settingsView == view) {
                visibilityTimer.cancel();
                listener.showMenu(listener.aspectMenu, settingsView);
            }
        }
    }

    @Override
    public final void onDismiss() {
        ControlsOverlay controlsOverlay = this.controller;
        // Without dismissRefresh, the timer stays cancelled after a menu closes until the next
        // click with a player restarts it.
        if (controlsOverlay.dismissRefresh) {
            controlsOverlay.visibilityTimer.restart();
        }
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // Code 13 appears in every check below, so a batch containing it triggers all eight
        // refreshes; other codes trigger only the refreshes that list them, for example code 12
        // alone refreshes just play/pause.
        boolean containsPlaybackState = events.containsAny(4, 5, 13);
        ControlsOverlay controlsOverlay = this.controller;
        if (containsPlaybackState) {
            controlsOverlay.updateLoading();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            controlsOverlay.updateTimeline();
        }
        if (events.containsAny(8, 13)) {
            controlsOverlay.updateRepeatMode();
        }
        if (events.containsAny(9, 13)) {
            controlsOverlay.updateShuffleMode();
        }
        // The track refresh listens to the widest set of codes, overlapping the repeat (8),
        // shuffle (9) and metadata (11, 0) refreshes.
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            controlsOverlay.updateTracks();
        }
        if (events.containsAny(11, 0, 13)) {
            controlsOverlay.updateMetadata();
        }
        if (events.containsAny(12, 13)) {
            controlsOverlay.updatePlayPause();
        }
        if (events.containsAny(2, 13)) {
            controlsOverlay.updateVolume();
        }
    }

    /**
     * This and the following per-change callbacks are empty; all UI refreshing goes through
     * onEvents.
     */
    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed parameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
    }

    @Override
    public final void onPlayerError(ErrorEvent error) {
    }

    @Override
    public final void onPlayerErrorChanged(ErrorEvent error) {
    }

    @Override
    public final void onPlaylistMetadataChanged(PlaylistMetadata playlistInfo) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int i) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int suppressionState) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onPositionDiscontinuity(int i, TrackSampleInfo oldPosition, TrackSampleInfo newPosition) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onTimelineChanged(xu3 mediaEntry, int i) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
    }

    @Override
    public final void onSeekBackIncrementChanged(int i) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(int i) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onMetadata(TimedEntries metadata) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }
}
