/*
 * Receives a Long and forwards it to the player by mode. Mode 0 seeks relative via seekBy; any
 * other mode seeks to an absolute position through the engine.
 */
package app.core;

import kotlin.Unit;

public final class LongEventHandler implements a41 {
    public final int mode;
    public final PlayerViewModel target;

    public LongEventHandler(PlayerViewModel target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        Long value = (Long) obj;
        switch (mode) {
            case 0:
                target.seekBy(value);
                return Unit.INSTANCE;
            default:
                long positionMs = value;
                // The engine field is cast to PlaybackController, so an engine of another type
                // throws ClassCastException.
                PlaybackController engine = (PlaybackController) target.engine;
                engine.seekTo(positionMs);
                return Unit.INSTANCE;
        }
    }
}
