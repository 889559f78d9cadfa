/*
 * Draws an overlay node that paints its content and then dims it with a translucent rectangle
 * chosen by three flags. Attaching launches a coroutine built from this node.
 */
package app.core;

public final class SelectionDrawer extends BaseDrawer implements Overlay {
    public boolean showEnd;
    public boolean showHandle;
    public boolean showStart;
    public final EventChannel state;

    public SelectionDrawer(EventChannel eventChannel) {
        this.state = eventChannel;
    }

    @Override
    public final void drawOverlay(DrawScope drawScope) {
        drawScope.drawContent();
        CanvasPainter canvasHolder = drawScope.canvas;
        // showHandle takes precedence with 0.3 alpha. Either showStart or showEnd on its own gives
        // 0.1, and with no flag set the content stays undimmed.
        if (this.showHandle) {
            Messages.drawRectDefaults(drawScope, Color.withAlpha(Color.DIM, 0.3f), 0L, canvasHolder.sizeHolder.getSize(), null, 122);
        } else if (this.showStart || this.showEnd) {
            Messages.drawRectDefaults(drawScope, Color.withAlpha(Color.DIM, 0.1f), 0L, canvasHolder.sizeHolder.getSize(), null, 122);
        }
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(getCoroutineScope(), null, new CoroutineTask2(2, this, null), 3);
    }

    @Override
    public final void onDetach() {
    }
}
