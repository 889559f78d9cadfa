/*
 * Recomputes a popup's position on each invoke and writes it into the shared PopupState, using
 * anchor bounds, popup size and window size that are fixed at construction.
 */
package app.core;

import kotlin.Unit;

public final class PopupPositionUpdater extends LambdaBase implements Action2 {
    public final PopupState popupState;
    public final PositionHost positionHost;
    public final AnchorBounds anchorBounds;
    public final long popupSize;
    public final long windowSize;

    public PopupPositionUpdater(PopupState popupState, PositionHost positionHost, AnchorBounds anchorBounds, long popupSize, long windowSize) {
        super(0);
        this.popupState = popupState;
        this.positionHost = positionHost;
        this.anchorBounds = anchorBounds;
        this.popupSize = popupSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke() {
        PositionHost positionHost = this.positionHost;
        // The host's position provider and parent layout direction are read at call time, so later
        // changes to them take effect; the result overwrites popupState.position.
        this.popupState.position = positionHost.getPositionProvider().calculatePosition(this.anchorBounds, this.popupSize, positionHost.getParentLayoutDirection(), this.windowSize);
        return Unit.INSTANCE;
    }
}
