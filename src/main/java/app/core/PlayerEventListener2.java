/*
 * Turns player events into updates of a PlaybackController's state flows and coroutine jobs. Most
 * callbacks are left empty. The active ones handle playing and playback-state changes, errors, the
 * first rendered frame, track changes and video size changes. Each builds a new snapshot, state
 * object or list from the controller's current spec and player, then sets it on _playbackState,
 * _playerState or tracksState. Handlers for playing state, playback state and errors return early
 * while no spec is loaded. Ready and first-frame handling share the controller's seekJob, and
 * ready, ended and error handling all clear its seekTarget.
 */
package app.core;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.Iterator;
import java.util.List;

public final class PlayerEventListener2 implements PlayerListener {
    /**
     * Controller whose fields this listener reads and writes; every state change made here goes
     * through it.
     */
    public final PlaybackController holder;

    public PlayerEventListener2(PlaybackController playbackController) {
        this.holder = playbackController;
    }

    /**
     * Left empty, like the other callbacks in this class that have no body.
     */
    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onCueChanged(CueGroup cueGroup) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onDeviceVolumeChanged(boolean z) {
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        PlaybackController playbackController = this.holder;
        PlaybackParams playbackParams = playbackController.currentSpec;
        // The snapshot is rebuilt only while a spec is set and the player is in state 3, the state
        // logged as READY below. A play or pause change during buffering or after the end
        // therefore leaves that state in place.
        if (playbackParams != null && playbackController.player.getPlaybackState() == 3) {
            MutableStateFlow mutableStateFlow = playbackController._playbackState;
            PlaybackSnapshot playbackSnapshotBuildPlaybackInfo = PlaybackController.buildPlaybackInfo(playbackController, playbackParams, playbackController.player);
            // getClass only forces a NullPointerException if the flow is null before setValue.
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(playbackSnapshotBuildPlaybackInfo);
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem2 mediaItem, int i) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(TimedEntries metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed playbackSpeed) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Dispatches on the player state: 2 is logged as BUFFERING, 3 as READY and 4 as ENDED. Any
        // other value is ignored, as is every event while no spec is loaded.
        PlaybackController playbackController = this.holder;
        CoroutineScope coroutineScope2 = playbackController.scope;
        MutableStateFlow mutableStateFlow = playbackController._playbackState;
        PlaybackParams playbackParams2 = playbackController.currentSpec;
        if (playbackParams2 == null) {
            return;
        }
        if (state != 2) {
            if (state != 3) {
                if (state == 4) {
                    Intrinsics.checkNotNullParameter("ENDED at +" + playbackController.getElapsedMs() + "ms", "message");
                    // On end, the pending seek target is dropped and EndedState for the current
                    // spec replaces whatever was published.
                    playbackController.seekTarget = null;
                    EndedState endedState = new EndedState(playbackParams2);
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(endedState);
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullParameter("READY after " + playbackController.getElapsedMs() + "ms pos=" + playbackController.player.getCurrentPosition() + " dur=" + playbackController.player.getDuration() + " buffered=" + playbackController.player.getBufferedPosition() + "ms", "message");
            // Reaching ready cancels the play job and resets reconnectAttempts to 0, so the next
            // error's log line reports attempt=0.
            Job job = playbackController.playJob;
            if (job != null) {
                job.cancel(null);
            }
            playbackController.reconnectAttempts = 0;
            // A fresh snapshot from the player is published before the seek target is cleared.
            PlaybackSnapshot playbackSnapshotBuildPlaybackInfo = PlaybackController.buildPlaybackInfo(playbackController, playbackParams2, playbackController.player);
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(playbackSnapshotBuildPlaybackInfo);
            playbackController.seekTarget = null;
            // Any previous stall job is cancelled before a new one is launched, so this path never
            // leaves two running.
            Job job2 = playbackController.stallJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            playbackController.stallJob = BuildersKt.launch(coroutineScope2, null, new CoroutineLambda(20, playbackController, null), 3);
            // The seek job is always cancelled and cleared here. A new one is launched only when
            // decoding is not HARDWARE and no first frame has been rendered, and
            // onRenderedFirstFrame cancels that job when a frame arrives.
            Job job3 = playbackController.seekJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            playbackController.seekJob = null;
            if (playbackController.decodeMode == DecodeMode.HARDWARE || ((PlaybackStats) playbackController.playerStateFlow.getValue()).renderedFirstFrame) {
                return;
            }
            playbackController.seekJob = BuildersKt.launch(coroutineScope2, null, new CoroutineTask2(11, playbackController, null), 3);
            return;
        }
        // While buffering with a pending seek target, the EmptyState may carry the previous
        // snapshot moved to that target; with no target it carries none.
        Intrinsics.checkNotNullParameter("BUFFERING at +" + playbackController.getElapsedMs() + "ms pos=" + playbackController.player.getCurrentPosition() + " buffered=" + playbackController.player.getBufferedPosition() + "ms", "message");
        Number number = playbackController.seekTarget;
        EmptyState emptyState;
        if (number != null) {
            long jLongValue = number.longValue();
            Marker4 marker4 = (Marker4) mutableStateFlow.getValue();
            Long duration = playbackController.getDurationMs();
            long contentPosition = playbackController.player.getContentPosition();
            Intrinsics.checkNotNullParameter(marker4, "<this>");
            PlaybackSnapshot playbackSnapshotExtractInfo = PlaybackSnapshot.extractInfo(marker4);
            PlaybackSnapshot playbackSnapshotCopy;
            if (playbackSnapshotExtractInfo != null) {
                // only on-demand streams keep the snapshot while buffering after a seek
                PlaybackSnapshot vodSnapshot = playbackParams2.type == MediaKind.VOD ? playbackSnapshotExtractInfo : null;
                if (vodSnapshot != null) {
                    // The duration falls back to the old snapshot's when the controller reports
                    // null or a value of 0 or less. For example, -1 is replaced by the snapshot's
                    // duration, while 90000 is kept.
                    if (duration != null) {
                        if (duration.longValue() <= 0L) {
                            duration = null;
                        }
                        if (duration == null) {
                            duration = playbackSnapshotExtractInfo.duration;
                        }
                    } else {
                        duration = playbackSnapshotExtractInfo.duration;
                    }
                    // The copy is given the spec, the seek target as its position, the resolved
                    // duration and the player's current content position.
                    playbackSnapshotCopy = PlaybackSnapshot.copyWith(vodSnapshot, playbackParams2, jLongValue, duration, contentPosition, null, null, 112);
                } else {
                    playbackSnapshotCopy = null;
                }
            } else {
                playbackSnapshotCopy = null;
            }
            emptyState = new EmptyState(playbackParams2, playbackSnapshotCopy);
        } else {
            emptyState = new EmptyState(playbackParams2, null);
        }
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(emptyState);
    }

    @Override
    public final void onPlayerError(ErrorEvent error) {
        PlaybackError playbackError;
        String name;
        Intrinsics.checkNotNullParameter(error, "error");
        PlaybackController playbackController = this.holder;
        // Errors while no spec is loaded are ignored. Otherwise the play job is cancelled and the
        // seek target cleared before the error is classified.
        PlaybackParams playbackParams = playbackController.currentSpec;
        if (playbackParams == null) {
            return;
        }
        Job job = playbackController.playJob;
        if (job != null) {
            job.cancel(null);
        }
        playbackController.seekTarget = null;
        Iterator it = SequenceUtilsKt.generateSequence(error, new QueryMapper2(2)).iterator();
        // The loop exits either at the first matching 429 or when the sequence runs out, so
        // playbackError is always assigned before it is used below.
        while (true) {
            if (!it.hasNext()) {
                // Without a 429, codes 4001 and 4003 map to DecoderError and every other code to
                // Stalled, so rate limiting wins over a decoder code.
                int code = error.code;
                if (code != 4001 && code != 4003) {
                    playbackError = Stalled.instance;
                } else {
                    playbackError = DecoderError.INSTANCE;
                }
                break;
            }
            Throwable cause = (Throwable) it.next();
            // HTTP 429 anywhere in the cause chain is treated as rate limiting
            if (cause instanceof HttpException && ((HttpException) cause).code == 429) {
                playbackError = RateLimitError.INSTANCE;
                break;
            }
        }
        // The name is used only in the log line. Each nested switch covers one range of codes and
        // hands every other code to the next switch in its default branch.
        long elapsedMs = playbackController.getElapsedMs();
        int i2 = error.code;
        switch (i2) {
            case -110:
                name = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                name = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                name = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                name = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                name = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                name = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                name = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                name = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                name = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                name = "ERROR_CODE_DISCONNECTED";
                break;
            default:
                switch (i2) {
                    case -6:
                        name = "ERROR_CODE_NOT_SUPPORTED";
                        break;
                    case -4:
                        name = "ERROR_CODE_PERMISSION_DENIED";
                        break;
                    case -3:
                        name = "ERROR_CODE_BAD_VALUE";
                        break;
                    case -2:
                        name = "ERROR_CODE_INVALID_STATE";
                        break;
                    default:
                        switch (i2) {
                            case 7000:
                                name = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                                break;
                            case 7001:
                                name = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                break;
                            default:
                                switch (i2) {
                                    case 1000:
                                        name = "ERROR_CODE_UNSPECIFIED";
                                        break;
                                    case 1001:
                                        name = "ERROR_CODE_REMOTE_ERROR";
                                        break;
                                    case 1002:
                                        name = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                        break;
                                    case 1003:
                                        name = "ERROR_CODE_TIMEOUT";
                                        break;
                                    case 1004:
                                        name = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                        break;
                                    default:
                                        switch (i2) {
                                            case 2000:
                                                name = "ERROR_CODE_IO_UNSPECIFIED";
                                                break;
                                            case 2001:
                                                name = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                                break;
                                            case 2002:
                                                name = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                                break;
                                            case 2003:
                                                name = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                                break;
                                            case 2004:
                                                name = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                                break;
                                            case 2005:
                                                name = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                                break;
                                            case 2006:
                                                name = "ERROR_CODE_IO_NO_PERMISSION";
                                                break;
                                            case 2007:
                                                name = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                                break;
                                            case 2008:
                                                name = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                                break;
                                            default:
                                                switch (i2) {
                                                    case 3001:
                                                        name = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                        break;
                                                    case 3002:
                                                        name = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                        break;
                                                    case 3003:
                                                        name = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                        break;
                                                    case 3004:
                                                        name = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                        break;
                                                    default:
                                                        switch (i2) {
                                                            case 4001:
                                                                name = "ERROR_CODE_DECODER_INIT_FAILED";
                                                                break;
                                                            case 4002:
                                                                name = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                                break;
                                                            case 4003:
                                                                name = "ERROR_CODE_DECODING_FAILED";
                                                                break;
                                                            case 4004:
                                                                name = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                                break;
                                                            case 4005:
                                                                name = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                                break;
                                                            case 4006:
                                                                name = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                                break;
                                                            default:
                                                                switch (i2) {
                                                                    case 5001:
                                                                        name = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                                        break;
                                                                    case 5002:
                                                                        name = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                                        break;
                                                                    case 5003:
                                                                        name = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                                        break;
                                                                    case 5004:
                                                                        name = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                                        break;
                                                                    default:
                                                                        switch (i2) {
                                                                            case 6000:
                                                                                name = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                                break;
                                                                            case 6001:
                                                                                name = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                                break;
                                                                            case 6002:
                                                                                name = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                                break;
                                                                            case 6003:
                                                                                name = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                                break;
                                                                            case 6004:
                                                                                name = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                                break;
                                                                            case 6005:
                                                                                name = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                                break;
                                                                            case 6006:
                                                                                name = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                                break;
                                                                            case 6007:
                                                                                name = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                                break;
                                                                            case 6008:
                                                                                name = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                                break;
                                                                            default:
                                                                                // Codes matching no case get a generic label:
                                                                                // 1000000 and above read custom error code, and
                                                                                // anything else, such as -1, -101 or 4007, reads
                                                                                // invalid error code.
                                                                                name = i2 >= 1000000 ? "custom error code" : "invalid error code";
                                                                                break;
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
        // reconnectAttempts is read only for the log line, before either recovery call runs.
        int i3 = playbackController.reconnectAttempts;
        // A fresh sequence is generated for the log rather than reusing the partly consumed
        // iterator above. A LimitedSequence goes through take and any other sequence is wrapped.
        // Each element is rendered by QueryMapper2(3) and joined with " <- ", with 30 passed as
        // the last argument of joinToString.
        ItemIterable errorSequence = SequenceUtilsKt.generateSequence(error, new QueryMapper2(2));
        String chain = SequenceUtilsKt.joinToString(errorSequence instanceof LimitedSequence ? ((LimitedSequence) errorSequence).take() : new SequenceWrapper(errorSequence), " <- ", new QueryMapper2(3), 30);
        StringBuilder sb = new StringBuilder();
        sb.append("PLAYER ERROR at +");
        sb.append(elapsedMs);
        sb.append("ms code=");
        sb.append(name);
        sb.append(" mapped=");
        sb.append(playbackError);
        sb.append(" attempt=");
        sb.append(i3);
        sb.append(" chain=");
        sb.append(chain);
        Intrinsics.checkNotNullParameter(sb.toString(), "message");
        // Either branch receives the spec and the mapped error class, not the raw code, so codes
        // mapped alike are handled alike.
        if (PlaybackController.shouldReconnect(playbackController, playbackError)) {
            PlaybackController.onReconnect(playbackController, playbackParams, playbackError);
        } else {
            PlaybackController.onGiveUp(playbackController, playbackParams, playbackError);
        }
    }

    @Override
    public final void onPlayerErrorChanged(ErrorEvent errorEvent) {
    }

    @Override
    public final void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
    }

    @Override
    public final void onPositionDiscontinuity(int i, TrackSampleInfo trackSampleInfo, TrackSampleInfo trackSampleInfo2) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlaybackController playbackController = this.holder;
        // Cancels and clears the seek job, which the ready branch starts only while no frame has
        // been rendered.
        Job job = playbackController.seekJob;
        if (job != null) {
            job.cancel(null);
        }
        playbackController.seekJob = null;
        MutableStateFlow mutableStateFlow = playbackController._playerState;
        Object value;
        // Compare-and-set retry: the current PlaybackStats is copied again until no concurrent
        // writer has replaced it between read and set.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), PlaybackStats.copy((PlaybackStats) value, null, null, null, null, null, 0, null, 127))) {
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeChanged(int state) {
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
    }

    @Override
    public final void onTimelineChanged(TimedEntries timedEntries) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        // The audio then subtitle options of the new tracks, for the player's menus.
        ArrayList options = PlaybackController.buildTrackOptions(tracks.a, this.holder, TrackType.AUDIO);
        options.addAll(PlaybackController.buildTrackOptions(tracks.a, this.holder, TrackType.TEXT));
        // The new list replaces the previous one outright; nothing from earlier tracks is merged
        // in.
        this.holder.tracksState.setValue(options);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        MutableStateFlow mutableStateFlow = this.holder._playbackState;
        Object value = mutableStateFlow.getValue();
        // Only a PlaybackSnapshot state is updated; buffering, ended and other states are left
        // untouched.
        PlaybackSnapshot playbackSnapshotCopy = value instanceof PlaybackSnapshot ? (PlaybackSnapshot) value : null;
        if (playbackSnapshotCopy == null) {
            return;
        }
        int i = videoSize.width;
        Integer width = i;
        // Non-positive dimensions become null. For example, a size of 1920x0 stores width 1920 and
        // a null height.
        if (i <= 0) {
            width = null;
        }
        int i2 = videoSize.height;
        Integer height = i2;
        if (i2 <= 0) {
            height = null;
        }
        // The new width and height are the only values supplied to the copy.
        PlaybackSnapshot updatedSnapshot = PlaybackSnapshot.copyWith(playbackSnapshotCopy, null, 0L, null, 0L, width, height, 31);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(updatedSnapshot);
    }

    @Override
    public final void onVolumeChanged(int i, boolean z) {
    }
}
