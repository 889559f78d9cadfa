/*
 * Holds player settings: the context is fixed, the track selector starts at
 * TrackSelectorConfig.DEFAULT and load control at a new DefaultLoadControl. The other fields keep
 * Java defaults until set.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

public final class PlayerState {
    public final Context context;
    public VideoSurfaceCallback listener;
    public Handler handler;
    public LoadControl loadControl;
    public TrackSelectorConfig trackSelector;
    public int state;
    public boolean playing;
    public long timeoutMs;

    public PlayerState(final Context context) {
        this.context = context;
        this.trackSelector = TrackSelectorConfig.DEFAULT;
        this.loadControl = new DefaultLoadControl(context, false);
    }
}
